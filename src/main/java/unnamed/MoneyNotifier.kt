package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The money the user holds, as text for the main screen to show.
 */
object MoneyNotifier {

    val money = MutableLiveData<String>()

    fun refreshMoney(text: String) {
        money.postValue(text)
    }
}
