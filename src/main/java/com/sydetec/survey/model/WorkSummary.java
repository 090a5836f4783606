/*
 * Summarizes work done: total hours, mileage, material, remarks, a per-diem flag, an estimatedCast
 * amount, and Signatory entries for the technician, assistant and customer representative. The
 * numbers and the flag are nullable wrappers, while the text fields and signatories are created
 * non-null on construction. EmptyWorkSummary subclasses it to suppress the toString output.
 */
package com.sydetec.survey.model;

public class WorkSummary {

    public void setTechnician(Signatory technician) { this.technician = technician; }
    public void setPerdiem(Boolean perdiem) { this.perdiem = perdiem; }
    public void setAssistant(Signatory assistant) { this.assistant = assistant; }
    public void setTotalHours(Double totalHours) { this.totalHours = totalHours; }
    public void setCustomerRepresentative(Signatory customerRepresentative) { this.customerRepresentative = customerRepresentative; }
    public void setMileage(Double mileage) { this.mileage = mileage; }
    public void setEstimatedCast(Double estimatedCast) { this.estimatedCast = estimatedCast; }
    public void setMaterial(String material) { this.material = material; }
    public Double getTotalHours() { return totalHours; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public Double getMileage() { return mileage; }
    public String getMaterial() { return material; }
    public String getRemarks() { return remarks; }
    public Boolean getPerdiem() { return perdiem; }
    public Double getEstimatedCast() { return estimatedCast; }
    public Signatory getTechnician() { return technician; }
    public Signatory getAssistant() { return assistant; }
    public Signatory getCustomerRepresentative() { return customerRepresentative; }
    /**
     * Double wrappers with no default, so unset hours or mileage print as null, and unboxing them
     * throws NullPointerException.
     */
    private Double totalHours;
    private Double mileage;
    private String material = "";
    private String remarks = "";
    private Boolean perdiem;
    private Double estimatedCast;
    /**
     * Each Signatory starts as a separate new instance. Passing the same object to two setters
     * would make those roles share one name and signature.
     */
    private Signatory technician = new Signatory();
    private Signatory assistant = new Signatory();
    private Signatory customerRepresentative = new Signatory();

    /**
     * Nested signatories render in brackets; for example, an untouched technician prints '
     * technician:[ name:, code:, signature:,],'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" totalHours:"+getTotalHours()+",");
        sb.append(" mileage:"+getMileage()+",");
        sb.append(" material:"+getMaterial()+",");
        sb.append(" remarks:"+getRemarks()+",");
        sb.append(" perdiem:"+getPerdiem()+",");
        sb.append(" estimatedCast:"+getEstimatedCast()+",");
        sb.append(" technician:["+getTechnician()+"],");
        sb.append(" assistant:["+getAssistant()+"],");
        sb.append(" customerRepresentative:["+getCustomerRepresentative()+"],");
        return sb.toString();
	   }
}
