/*
 * Resubmits with the next count while retryCount is at most 5; for example, 5 submits with 6, and
 * 6 submits nothing.
 */
package unnamed

fun retryInstallReferrer(retryCount: Int, target: MainRepository, code: String) {
    if (retryCount <= 5) target.submitCallback(code, retryCount + 1)
}
