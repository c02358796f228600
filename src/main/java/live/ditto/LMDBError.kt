package live.ditto

data class LMDBError(val returnCode: Int) : Throwable() {
    /**
     * Combines the formatted return code with formattedErrorMessage.
     */
    override val localizedMessage: String
        get() = "${returnCode.getFormattedLMDBErrorCode()}$formattedErrorMessage"
}
