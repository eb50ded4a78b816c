/*
 * Mutable holder shared by two kinds of history rows: each kind calls its own setter names, and
 * each pair writes one field, so both kinds are shown through the same getters. Fields a row does
 * not set stay null.
 */
package app.model;

/**
 * One history row: a coin conversion (convert_coin_history.php) or a withdrawal
 * (withdraw_history.php). Each setter pair fills the same field by meaning: id, total coins,
 * amount paid, date, service charge, currency, status, title and the pending-days text.
 */
public class ClaimRuleItem {
    private String id, total, amount, date, serviceCharge, currency, status, title, pending;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /**
     * Same field as setId; whichever of the two runs last decides getId.
     */
    public void setWithdrawId(String id) { this.id = id; }
    public String getTotal() { return total; }
    public void setClaimTotalCoin(String total) { this.total = total; }
    public String getAmount() { return amount; }
    /**
     * setPerRupee and setPaidAmount both write amount, so the later call overwrites the earlier
     * one.
     */
    public void setPerRupee(String amount) { this.amount = amount; }
    public void setPaidAmount(String amount) { this.amount = amount; }
    public String getDate() { return date; }
    /**
     * Stores the claim rule text in date, the field setCurrentDate also fills, so getDate returns
     * it for a conversion row.
     */
    public void setClaimRule(String date) { this.date = date; }
    public void setCurrentDate(String date) { this.date = date; }
    public String getServiceCharge() { return serviceCharge; }
    public void setAdminCharge(String serviceCharge) { this.serviceCharge = serviceCharge; }
    public String getCurrency() { return currency; }
    public void setRsType(String currency) { this.currency = currency; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getTitle() { return title; }
    /**
     * The type text goes into title, so getTitle returns it.
     */
    public void setType(String title) { this.title = title; }
    public String getPending() { return pending; }
    public void setDaysMessage(String pending) { this.pending = pending; }
}
