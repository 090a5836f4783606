/*
 * Records one ultrasonic instrument setup: make, model and serial number, probe frequency, size,
 * degree type, gain, range, surface transfer, reference and standard blocks, cable length,
 * couplant and limitations. Every field starts null and is set independently. Numeric readings use
 * Double or Integer wrappers, while settings such as gain and range stay strings. WeldInspection
 * embeds one of these as its jobInfo.
 */
package com.sydetec.survey.model;

public class UltrasonicInstrument {

    public String getInstrumentMake() { return instrumentMake; }
    public void setProbeFrequency(Double probeFrequency) { this.probeFrequency = probeFrequency; }
    public void setCouplant(Integer couplant) { this.couplant = couplant; }
    public void setInstrumentMake(String instrumentMake) { this.instrumentMake = instrumentMake; }
    public String getModel() { return model; }
    public void setCableLength(Double cableLength) { this.cableLength = cableLength; }
    public void setModel(String model) { this.model = model; }
    public String getSerialNo() { return serialNo; }
    public void setSerialNo(String serialNo) { this.serialNo = serialNo; }
    public Double getProbeFrequency() { return probeFrequency; }
    public void setSize(String size) { this.size = size; }
    public String getSize() { return size; }
    public void setDegreeType(String degreeType) { this.degreeType = degreeType; }
    public String getDegreeType() { return degreeType; }
    public void setGain(String gain) { this.gain = gain; }
    public String getGain() { return gain; }
    public void setRange(String range) { this.range = range; }
    public String getRange() { return range; }
    public void setSurfaceTransfer(String surfaceTransfer) { this.surfaceTransfer = surfaceTransfer; }
    public String getSurfaceTransfer() { return surfaceTransfer; }
    public void setReferenceBlock(String referenceBlock) { this.referenceBlock = referenceBlock; }
    public String getReferenceBlock() { return referenceBlock; }
    public void setStandardBlock(String standardBlock) { this.standardBlock = standardBlock; }
    public Double getCableLength() { return cableLength; }
    public void setLimitations(String limitations) { this.limitations = limitations; }
    public String getStandardBlock() { return standardBlock; }
    public Integer getCouplant() { return couplant; }
    public String getLimitations() { return limitations; }
    /**
     * No field here has an initializer, unlike in Signatory or WeldLog, so a new instance prints
     * null for all fourteen entries.
     */
    private String instrumentMake;
    private String model;
    private String serialNo;
    /**
     * A Double wrapper, so it may be null; unboxing it to double before it is set throws
     * NullPointerException.
     */
    private Double probeFrequency;
    private String size;
    private String degreeType;
    private String gain;
    /**
     * gain and range are free text, so a value such as 40 dB is kept exactly as entered.
     */
    private String range;
    private String surfaceTransfer;
    private String referenceBlock;
    private Double cableLength;
    private String standardBlock;
    /**
     * Stored as an Integer, unlike the string settings around it, so it may be null and prints as
     * a bare number.
     */
    private Integer couplant;
    private String limitations;


    /**
     * Prints all fourteen fields in declaration order. Double values go through Double.toString,
     * so a probeFrequency of 5 prints as 5.0 and a cableLength that was never set prints as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" instrumentMake:"+getInstrumentMake()+",");
        sb.append(" model:"+getModel()+",");
        sb.append(" serialNo:"+getSerialNo()+",");
        sb.append(" probeFrequency:"+getProbeFrequency()+",");
        sb.append(" size:"+getSize()+",");
        sb.append(" degreeType:"+getDegreeType()+",");
        sb.append(" gain:"+getGain()+",");
        sb.append(" range:"+getRange()+",");
        sb.append(" surfaceTransfer:"+getSurfaceTransfer()+",");
        sb.append(" referenceBlock:"+getReferenceBlock()+",");
        sb.append(" cableLength:"+getCableLength()+",");
        sb.append(" standardBlock:"+getStandardBlock()+",");
        sb.append(" couplant:"+getCouplant()+",");
        sb.append(" limitations:"+getLimitations()+",");
        return sb.toString();
    }
}
