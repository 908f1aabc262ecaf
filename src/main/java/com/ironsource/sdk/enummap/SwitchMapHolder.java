package com.ironsource.sdk.enummap;

import com.ironsource.sdk.enums.EnumHolder;

public abstract class SwitchMapHolder {

	/**
	 * Unset entries stay 0, so 0 marks a constant missing at runtime.
	 */
	public static final int[] ordinalMap = new int[EnumHolder.Kind.all().length];
	
	// Each entry is set only if its field is present at runtime.
	static {
		try {
			// Reading the field throws NoSuchFieldError if absent; catching it lets later entries
			// still load.
			int firstValue = EnumHolder.Kind.FIRST;
			ordinalMap[0] = 1;
		} catch (NoSuchFieldError e) { }
		
		try {
			int secondValue = EnumHolder.Kind.SECOND;
			ordinalMap[1] = 2;
		} catch (NoSuchFieldError e) { }
		
		try {
			int thirdValue = EnumHolder.Kind.THIRD;
			ordinalMap[2] = 3;
		} catch (NoSuchFieldError e) { }
	}
	
}
