/*
 * Holds one transaction row's title, amount and date as strings, kept exactly as parsed from the
 * server reply; nothing here formats or validates them.
 */
package app.example;

/**
 * this pojo is help to hold data for transaction recycler view
 */
public final class TransactionItem {
    String title;
    String amount;
    String date;

    /**
     * Argument order is title, amount, date, while TransactionListFragment reads the JSON keys in
     * the order title, created_date, amount.
     */
    public TransactionItem(String title, String amount, String date) {
        this.title = title;
        this.amount = amount;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
