/*
 * Fills a precompiled JasperReports template for the singleton INSTANCE and writes the result as a
 * PDF. startReportGeneration asks for a target file in a Swing save dialog and then calls
 * fillReport. fillReport loads the .jasper resource, passes the caller's HashMap as report
 * parameters and uses an empty data source, so all visible content comes from those parameters.
 * The output format is picked from the file suffix. The static compile helpers build reports from
 * .jrxml sources on the system classpath.
 */
package quanovia.ddr_project.reports;

import java.awt.Component;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporter;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRXlsExporter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public enum ReportPrintManager {
    
    /**
     * The single enum constant works as the process-wide instance through which the dialog-driven
     * export is reached.
     */
    INSTANCE;
    
    /**
     * Path en donde se encuentra el reporte compilado (.jasper)
     */
    private static final String JASPER_REPORT = "/reports/Reporte_DDR.jasper";
    
    /**
     * Nombre del archivo por default para la exportación a PDF
     */
    private static final String DEFAULT_FILE_NAME_PDF = "ddr.pdf";
    
    /**
     * Nombre del archivo por default para la exportación a Excel
     */
    private static final String DEFAULT_FILE_NAME_EXCEL = "ddr.xls";
    
    public static final Log logger = LogFactory.getLog(ReportPrintManager.class);
    
    /**
     * Compiles reports/PRUEBA.jrxml in memory and fills it with no parameters and a
     * JREmptyDataSource, which gives one empty record. It writes hola.pdf relative to the working
     * directory. Any JRException is printed and not rethrown.
     */
    public static void compile(){
        
        try{
            JasperReport jasperReport = JasperCompileManager.compileReport(
                    ClassLoader.getSystemResourceAsStream("reports/PRUEBA" + ".jrxml") );
            JasperPrint jasperPrint = JasperFillManager.fillReport( jasperReport,
                    new HashMap(), new JREmptyDataSource() ); // Parameters, fill blank
            JasperExportManager.exportReportToPdfFile( jasperPrint, "hola.pdf"  );
        }catch (JRException e ) {
            e.printStackTrace();
        }
        
    }
    
    private static void compileReport(){
        
        try{
            logger.info("Compilando el reporte...");
            // compileReportToFile writes the compiled .jasper next to the source file, at the
            // file-system path of the classpath resource.
            JasperCompileManager.compileReportToFile(
                    ClassLoader.getSystemResource("reports/Reporte_DDR"+".jrxml").getPath());
            logger.info("Hecho!");
        }catch(JRException e ){
            e.printStackTrace();
        }     
    }
    
    
    /**
     * Pide el nombre con el que se guardará el archivo, además de ser el punto de
     * entrada para el llenado de los reportes
     * @param aComponent Componente padre del FileChooser
     * 
     */
    public void startReportGeneration( Component aComponent, HashMap hm){
        
        JFileChooser fc = new JFileChooser( "." );
        DDRFileFilter pdf = new DDRFileFilter( "pdf", "Pdf" );
        fc.addChoosableFileFilter( pdf );
        // Turning off "All files" leaves the PDF filter as the only choice, so the cast to
        // DDRFileFilter below always finds a DDRFileFilter.
        fc.setAcceptAllFileFilterUsed( false );
        fc.setFileFilter( pdf );
        // The suggested name is ddr.pdf in the chooser's starting directory, which is the working
        // directory ".", joined with a backslash.
        fc.setSelectedFile( new File(fc.getCurrentDirectory().getAbsolutePath() + "\\" + DEFAULT_FILE_NAME_PDF ) );
        int returnVal = fc.showSaveDialog( aComponent );
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file= fc.getSelectedFile();
            String path = file.getAbsolutePath();
            String extension = ((DDRFileFilter) fc.getFileFilter()).getExtensionForFilter();
            // The check is against the bare extension: "informe" becomes "informe.pdf", and
            // "informe.pdf" is kept as it is.
            if(!path.endsWith(extension)) {
                file = new File(path + "." + extension);
            }
            // Aquí se genera el reporte
            fillReport( file.getAbsolutePath(), hm );
        }
    }
    
    /**
     * Genera un reporte editable en Excel o  PDF
     * @param outFileName nombre del archivo de salida
     * 
     */
    private void fillReport(String outFileName, HashMap hm ){
        
        try {
            // The leading slash resolves the template from the classpath root, not from this
            // class's package.
            InputStream is = getClass().getResourceAsStream(JASPER_REPORT);
            logger.debug("Clase de la grafica: "+ hm.get("VERSION_HERRAMIENTA"));
            logger.debug("proy anual: "+ hm.get("ANUAL_PROJECTION"));
            logger.debug("terneros: "+ hm.get("ANUAL_PROJECTION_CALVES_SUBCIRCUIT"));
            logger.debug("cut: "+ hm.get("ANUAL_PROJECTION_CUT_SUBCIRCUIT"));
            logger.debug("evolucion : "+ hm.get("ANUAL_PROJECTION_EVOLUTION"));
            logger.debug("CHART NETO : "+ hm.get("ANUAL_PROJECTION_CHART_NET_REVENUE"));
            // The JREmptyDataSource gives the report one empty record, so fields stay empty and
            // only the parameters in hm fill it.
            JasperPrint print = JasperFillManager.fillReport(is, hm, new JREmptyDataSource() );
            // hm must hold a non-null ANUAL_PROJECTION_CALVES_SUBCIRCUIT entry, or this equals
            // call throws a NullPointerException, which the JRException handler does not catch.
            // The comparison only writes a debug log line.
            if ( hm.get("ANUAL_PROJECTION_CALVES_SUBCIRCUIT").equals(
                    hm.get("ANUAL_PROJECTION_EVOLUTION"))){
                logger.debug("-------------Son iguales las imagenes--------------");
            }
            
            // A name ending in neither .pdf nor .xls leads to neither branch. From
            // startReportGeneration the name always ends in .pdf.
            if( outFileName.endsWith( ".pdf" ) ) {
                toPdf(outFileName, print);	
            }else if( outFileName.endsWith( ".xls" ) ) {
                toExcel(outFileName, print);
            }
            
        } catch (JRException ex) {
            logger.error("No se pudo completar la generación del reporte", ex);
        }
    }
    
    private void toExcel(String outFileName, JasperPrint print){
        
       JRExporter exporter = new JRXlsExporter();
       exporter.setParameter( JRExporterParameter.OUTPUT_FILE_NAME, outFileName );
       exporter.setParameter( JRExporterParameter.JASPER_PRINT, print );
    }
    
    private void toPdf(String outFileName, JasperPrint print){
        
        JRExporter exporter = new JRPdfExporter();
        exporter.setParameter( JRExporterParameter.OUTPUT_FILE_NAME, outFileName);
        exporter.setParameter( JRExporterParameter.JASPER_PRINT, print );
        try{
            // Export failures are logged here and do not reach fillReport's caller.
            exporter.exportReport();
        }catch( JRException ex ){
            logger.error("No se imprimió el pdf", ex);
        }
    }
    
    
    /**
     * A save-dialog filter bound to one extension. getExtensionForFilter supplies the suffix added
     * to names that lack it.
     */
    private class DDRFileFilter extends FileFilter {
        
        
        String extension;
        String description;
        
        DDRFileFilter( String extension, String description ) {
            this.extension = extension;
            this.description = description;
        }
        
        public boolean accept( File f ) {
            // Directories are accepted so the user can browse into folders in the dialog.
            if( f.isDirectory() ) {
                return true;
            }
            // Only the file name is lowercased, so "A.PDF" matches the extension "pdf" only when
            // the extension is given in lowercase.
            final String name = f.getName().toLowerCase();
            return name.endsWith( extension );
        }
        
        public String getDescription() {
            // If description is null, the dialog shows the bare extension as its label.
            return description == null? extension: description;
        }
        
        public String getExtensionForFilter() {
            return this.extension;
        }
        
    }
}
