/*
 * Decides whether the app is running in a duplicated or unexpected environment. It combines three
 * checks: the shape of the files directory path, a scan of installed packages for a known cloner
 * prefix that requests the app's own permission, and an attempt to claim a process-wide local
 * socket name. The socket is kept in a static field for the life of the process, so the name stays
 * bound after the first successful claim. Errors from the package scan are rethrown unchecked to
 * the caller.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.LocalServerSocket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmulatorDetector {
    /**
     * Holding the server socket open is what keeps the name claimed, and volatile makes the
     * assignment visible across threads.
     */
    public volatile static LocalServerSocket socket;
    public final static EmulatorDetector instance = new EmulatorDetector();

    // Returns true when the socket name could not be bound, e.g. because another process holds it.
    public final boolean tryBindSocket(String sockName) {
        boolean hasBind = false;
        // Once a socket is held, later calls skip binding and return false. So within one process
        // only the first call can report a clash.
        if (socket == null) {
            try {
                socket = new LocalServerSocket(sockName);
            } catch (IOException e) {
                hasBind = true;
            }
        }
        return hasBind;
    }

    @SuppressLint("SdCardPath")
    public boolean isEmulatorOrCloned(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any files path outside these two shapes makes the method return true at once. The regex
        // accepts /data/user/<id>, an optional numeric segment, and the app's files path.
        boolean defaultUser =
                context.getFilesDir().getAbsolutePath().equals("/data/data/com.dorvivik.tpblast/files") ||
                        Pattern.matches("(?i)^/data/user/[^/]+(?:/[0-9]+)?(?:/com.dorvivik.tpblast/files)?$", context.getFilesDir().getAbsolutePath());

        // This runs before the path branch, so the package scan happens, and can throw, even when
        // the path check alone would already return true.
        boolean hasCloneApp = hasCloneApp(context);

        if (defaultUser) {
            // Any "999" anywhere in the path counts, for example /data/user/999/..., and the match
            // is case-sensitive.
            if (StringsKt.contains(
                    context.getFilesDir().getAbsolutePath(),
                    "999",
                    false)
            ) {
                return true;
            }
            if (hasCloneApp) {
                return true;
            }
            // This is tried last, so the socket is claimed only when the path and clone checks
            // have both passed.
            if (tryBindSocket("TinyPlanetBlast")) {
                return true;
            }
            return false;
        }
        return true;
    }

    @SuppressLint("QueryPermissionsNeeded")
    public final boolean hasCloneApp(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 0 fetches basic package info only; permissions are requested later, one package
            // at a time, just for the candidates.
            List<PackageInfo> installed = pm.getInstalledPackages(0);
            Intrinsics.checkNotNullExpressionValue(installed, "context.packageManager.getInstalledPackages(0)");
            // An empty package list is treated as a positive result rather than as "no clone
            // found".
            if (installed.isEmpty()) {
                return true;
            }
            List cloneList = new ArrayList<PackageInfo>();
            Iterator installedIterator = installed.iterator();

            while (installedIterator.hasNext()) {
                Object element = installedIterator.next();
                PackageInfo it = (PackageInfo) element;
                String packageName = it.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
                // This is a case-sensitive prefix match on the package name.
                if (StringsKt.startsWith(packageName, "qihoo.magic", false)) {
                    cloneList.add(element);
                }
            }

            if (cloneList.isEmpty()) {
                return false;
            }

            Iterator<Object> cloneIterator = cloneList.iterator();
            Object match = null;
            while (true) {
                if (!cloneIterator.hasNext()) {
                    match = null;
                    break;
                }
                Object element = cloneIterator.next();
                PackageInfo info = (PackageInfo) element;
                // getPackageInfo throws a checked exception for a package that has gone missing.
                // It lands in the catch below and is rethrown.
                String[] requestedPermissions = context.getPackageManager().getPackageInfo(info.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
                if (requestedPermissions != null && ArraysKt.contains(requestedPermissions, "com.dorvivik.tpblast.permission")) {
                    match = element;
                    break;
                }
            }

            // The result is true as soon as any candidate lists the app's permission string among
            // its requested permissions.
            return match != null;
        } catch (Throwable throwable) {
            // Wrapping this in throw only satisfies the compiler; sneakyThrow itself throws the
            // original Throwable unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the cast never fails at runtime
        // and the checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
