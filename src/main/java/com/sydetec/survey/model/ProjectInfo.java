/*
 * Describes one project by id, name, code, an onshore flag and its Customer, all freely settable.
 */
package com.sydetec.survey.model;

public class ProjectInfo {

    public Long getId() { return id; }
    public void setCustomer(Customer customer) { this.customer = customer; }
    public void setOnshore(Boolean onshore) { this.onshore = onshore; }
	public void setId(Long id){ this.id = id;}
	public void setName(String name){ this.name = name;}
	public String getName() { return name; }
    public void setCode(String code) { this.code = code; }
    public String getCode() { return code; }
    public Boolean getOnshore() { return onshore; }
    public Customer getCustomer() { return customer; }
    /**
     * id, onshore and customer start as null, while name and code start as empty strings.
     */
    private Long id;
    private Boolean onshore;
    private Customer customer;
    private String name = "";
    private String code = "";

    /**
     * The customer is nested in brackets through its own toString, so an unset customer prints as
     * ' customer:[null],'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" id:"+getId()+",");
        sb.append(" name:"+getName()+",");
        sb.append(" code:"+getCode()+",");
        sb.append(" onshore:"+getOnshore()+",");
        sb.append(" customer:["+getCustomer()+"],");
        return sb.toString();

    }

}
