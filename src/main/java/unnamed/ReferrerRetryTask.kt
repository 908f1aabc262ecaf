package unnamed

fun retryInstallReferrer(retryCount: Int, target: BoxViewModel2, code: String) {
    var rc = retryCount
    // Retries only while the count is 5 or less, and passes the count plus one. For example, 5
    // submits with 6, and 6 stops the retries.
    if (rc <= 5) {
        rc++
        target.submitCallback(code, rc)
    }
}
