package quanovia.ddr_project.reports;

import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.core.layout.LayoutManager;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.test.ReportExporter;
import ar.com.fdvs.dj.util.SortUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import junit.framework.TestCase;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A base report class for testing purposes
 */

public abstract class BaseReport extends TestCase {
    
	/**
	 * This map is static, so every report instance reads and writes the same parameters.
	 */
	public Map getParams()
	{
		return params;
	}
    /**
     * Returns the Dynamic Jasper DynamicReport needed to build the report.
     */
    public abstract DynamicReport buildReport() throws Exception;
    
    protected final static Log log = LogFactory.getLog(BaseReport.class);
    
    /**
     * The filled Jasper print
     */
    public JasperPrint jp;
    
    /**
     * The Jasper Report
     */
    protected JasperReport jr;
    
    /**
     * the parameters
     */
    protected static Map params = new HashMap();
    
    /**
     * The dynamic jasper report
     */
    protected DynamicReport dr;
    
    /**
     * The tests is the common for all the subclasses
     */
    public void testReport() {
        try {
            
            log.debug("Building Report");
            // The report must be built first: the default getDataSource sorts by dr's columns and
            // would fail while dr is still null.
            this.dr = buildReport();
            JRDataSource ds = this.getDataSource();
            
            log.debug("Creating JasperReport");
            // The same shared params map is used both to generate and to fill the report.
            jr = DynamicJasperHelper.generateJasperReport(dr,getLayoutManager(), params);
            
            log.debug("Filling the report");
            // An override may return null to fill from parameters alone, with no row data.
            if(ds!=null) {
                jp = JasperFillManager.fillReport(jr,params,ds);
            } else {
                jp = JasperFillManager.fillReport(jr,params);
            }
            log.debug("Filling done!");
            
            log.debug("Exporting the report (pdf, xls, etc)");
            exportReport();
            log.debug("test finished");
        } catch (Exception ex) {
            // Exceptions are logged at SEVERE and not rethrown, so they never reach JUnit.
            Logger.getLogger(BaseReport.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    /**
     * Builds the Layour Manager.
     * You can overrie this method to provide other layout.
     */
    protected LayoutManager getLayoutManager() {
        return new ClassicLayoutManager();
    }
    
    protected void exportReport() throws Exception {
        // The PDF path is whatever ReportPrinter last set on an approved save dialog; before any
        // approval it is null.
        ReportExporter.exportReport(jp, ReportPrinter.INSTANCE.getPath());
        exportToJRXML();
        
    }
    
    protected void exportToJRXML() throws Exception {
        // Reuses the compiled report when testReport created one; otherwise it is regenerated from
        // dr. On Unix the output is "<user.dir>/data/djReportFile.jrxml".
        if(jr!=null)
            DynamicJasperHelper.generateJRXML(jr, "UTF-8", System.getProperty("user.dir") + TEMP_FILES + ".jrxml");
        else
            DynamicJasperHelper.generateJRXML(dr,getLayoutManager(),  params , "UTF-8", System.getProperty("user.dir") + TEMP_FILES + ".jrxml");
    }
    
    protected void exportToHTML() throws Exception {
        ReportExporter.exportReportHtml(jp, System.getProperty("user.dir") + TEMP_FILES+".html");
    }
    
    /**
     * Returns an instance of JRDataSource.
     * By default it gets the DummyCollection from the repository and sorts it with the filed list obtained
     * from the DynamicReport.
     * You can override this method if you want to use a custom JRDataSource implementation or another
     * Collection or even if your report does not use a Collection at all.
     */
    protected JRDataSource getDataSource() {
        Collection dummyCollection = Repository.getDummyCollection();
        // Rows are ordered by the report's own columns, so the grouping follows the column order.
        dummyCollection = SortUtils.sortCollection(dummyCollection, dr.getColumns());
        
        JRDataSource ds = new JRBeanCollectionDataSource(dummyCollection);
        return ds;
    }
    
    /**
     * Same as the default data source, but sorted by a caller-supplied column list.
     */
    public Collection getDummyCollectionSorted( List columnlist ){
            Collection dummyCollection = Repository.getDummyCollection();
            return SortUtils.sortCollection(dummyCollection, columnlist );
    }
    
    public DynamicReport getDynamicReport(){
        return this.dr;
    }
    
    
    /************************************************ constants ******************************/
    
    public static final String TEMP_FILES = java.io.File.separator + "data" + java.io.File.separator + "djReportFile";
    
}
