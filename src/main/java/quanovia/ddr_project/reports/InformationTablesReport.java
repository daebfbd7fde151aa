/*
 * Holds one table entry: a month, a combined title, two row titles, a numeric value and its text
 * form. The no-arg constructor and the setters fill it one field at a time, and the six-argument
 * constructor fills every field at once.
 */
package quanovia.ddr_project.reports;

public class InformationTablesReport {
    
    private String months;
    private String combinedTitle;
    private String titleRow;
    private String titleRow2;
    private Double values;   
    private String valuesString;  
    
    public InformationTablesReport(){   }
    /**
     * Parameter title goes to titleRow and title2 goes to titleRow2. Values is a boxed Double, so
     * null is accepted.
     */
    public InformationTablesReport(String months, String combinedTitle, String title, String title2, Double values,
            String valuesString) {
        this.months = months;
        this.combinedTitle = combinedTitle;
        this.titleRow = title;
        this.titleRow2 = title2;
        this.values = values;
        this.valuesString = valuesString;
    }

    public String getMonths() {
        return months;
    }
    
    public void setMonths(String months) {
        this.months = months;
    }
    
    public String getCombinedTitle() {
        return combinedTitle;
    }
    
    public void setCombinedTitle(String combinedTitle) {
        this.combinedTitle = combinedTitle;
    }
    
    public String getTitleRow() {
        return titleRow;
    }
    
    public void setTitleRow(String titleRow) {
        this.titleRow = titleRow;
    }

    public String getTitleRow2() {
        return titleRow2;
    }

    /**
     * The parameter is named titleRow, but it sets titleRow2.
     */
    public void setTitleRow2(String titleRow) {
        this.titleRow2 = titleRow;
    }
    
    public Double getValues() {
        return values;
    }
    
    public void setValues(Double values) {
        this.values = values;
    }

    public String getValuesString() {
        return valuesString;
    }

    /**
     * The parameter is named values, but it sets valuesString and leaves the Double field values
     * unchanged.
     */
    public void setValuesString(String values) {
        this.valuesString = values;
    }
    
    
}
