package app.util

object TextFormatter {
    fun formatAmount(amount: String?, currency: String?, frontCurrency: String?): String {
        // A null amount becomes "0". A non-empty frontCurrency replaces currency: ("3", "USD",
        // null) gives "3 USD", while ("3", "USD", "$") gives "$ 3".
        val amountText = amount ?: "0"
        return if (frontCurrency == null || frontCurrency.isEmpty()) {
            (amountText + " " + (currency ?: ""))
        } else {
            (frontCurrency + " " + amountText)
        }
    }
}
