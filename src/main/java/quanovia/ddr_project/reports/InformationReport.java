/*
 * Each constructor seeds the public statistics_ list with one StaticImages entry, using the image
 * stored in ReportManager's map under ANUAL_PROJECTION_INIT_VIEW, and datos holds free text.
 * Repository builds one bean with the String constructor for BaseReport's data source.
 */
package quanovia.ddr_project.reports;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanovia.ddr_project.wizard.Wizard;

public class InformationReport {
    
    private String datos;
    public List statistics_;
	
    /**
     * @return Returns the statistics.
     */
    public List getStatistics() {
        return statistics_;
    }
    /**
     * @return Returns EMPTY list to test empty grid
     */
    public List getEmptyStatistics() {
        // The shared Collections.EMPTY_LIST is immutable, so a caller that tries to add to it gets
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }
    
    public InformationReport(){
        statistics_ = new ArrayList();
        // Only this constructor puts text in the label: Wizard.APP_VERSION_TEXT after a fixed
        // prefix.
        statistics_.add( new StaticImages("Versión de herramienta:  "+Wizard.APP_VERSION_TEXT, (Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_INIT_VIEW"), ""));
           
    }
    public InformationReport( String datos) {
        
        this.datos=datos;
        statistics_ = new ArrayList();
        statistics_.add( new StaticImages("", (Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_INIT_VIEW"), ""));
    }
    public String getDatos() {
        return datos;
    }

    public void setDatos(String datos) {
        this.datos = datos;
    }
}
