package unnamed

object BlankChecker {
    /** True for null, empty or whitespace-only text. */
    fun isBlank(s: String?): Boolean = s.isNullOrBlank()
}
