package app.example;

/**
 * this pojo is used for hold transfer detail data
 */
public final class TransferDetails {
    String number;
    String name;
    String date;
    String remark;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Stores the four values exactly as given, with no null checks or parsing. The date stays text
     * in whatever form the caller passes.
     */
    public TransferDetails(String number, String name, String date, String remark) {
        this.number = number;
        this.name = name;
        this.date = date;
        this.remark = remark;
    }
}
