/*
 * Holds one transfer record's number, amount, date and status, all as unparsed strings; the
 * four-argument constructor sets every field and matching setters replace them one at a time.
 */
package app.example;

/**
 * this pojo is used for hold transfer detail data
 */
public final class TransferDetails {
    String number;
    String amount;
    String date;
    String status;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Argument order is number, amount, date, status; since all four are strings, a call with
     * swapped arguments still compiles.
     */
    public TransferDetails(String number, String amount, String date, String status) {
        this.number = number;
        this.amount = amount;
        this.date = date;
        this.status = status;
    }
}
