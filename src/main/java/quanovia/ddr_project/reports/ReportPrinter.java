/*
 * Runs a save dialog for the PDF report and keeps two paths. path is set by setPath and gives the
 * folder for the suggested file name. currentPath is the file the user chose, and getPath returns
 * it; BaseReport.exportReport writes its export there. A successful choice also stores the chosen
 * folder in RememberPath and the file name in AdminUserInfo.
 */
package quanovia.ddr_project.reports;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import quanovia.ddr_project.io.AdminUserInfo;
import quanovia.ddr_project.io.JSaveFileChooser;
import quanovia.ddr_project.io.RememberPath;

public enum ReportPrinter {
    
    INSTANCE;
    
    /**
     * Nombre del archivo por default para la exportación a PDF ddr
     */
    private static final String DEFAULT_FILE_NAME_PDF_DDR = ".pdf";
    
    /**
     * Nombre del archivo por default para la exportación a PDF cco
     */
    private static final String DEFAULT_FILE_NAME_PDF_CCO = ".pdf";
    
    public String currentPath;
    
    public String path;
        
    /**
     * Returns true only when the user approves the dialog. currentPath and the remembered folder
     * change only in that case.
     */
    public boolean startReportGeneration(Component aComponent,boolean cco, String fileNamePDF){
        JSaveFileChooser fc = new JSaveFileChooser(RememberPath.getLastPath());
        DDRFileFilter pdf = new DDRFileFilter( "pdf", "Reporte Planificador Ganadero (.pdf)" );
        fc.addChoosableFileFilter( pdf );
        fc.setAcceptAllFileFilterUsed(false);
        fc.setFileFilter(pdf);
        if ( cco ){
            // The suggested file is this.path plus a backslash plus fileNamePDF plus ".pdf", so
            // setPath should run first. If it has not, path is null and the string begins with
            // "null".
            fc.setSelectedFile(new File(this.path + "\\" + fileNamePDF + ".pdf"));
        }else{
            fc.setSelectedFile(new File(this.path + "\\" + fileNamePDF + ".pdf"));
        }
        fc.setDialogTitle("Guardar archivo PDF");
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
            currentPath = file.getAbsolutePath();
            // The next dialog opens in the chosen file's folder, through RememberPath.getLastPath.
            RememberPath.setLastPath(file.getParent());
            AdminUserInfo.setValueModelo(file.getName());
         }           
        return returnVal==JFileChooser.APPROVE_OPTION;
    }

    /**
     * Returns the file chosen in the last approved dialog, not the folder given to setPath. It is
     * null until the first approved dialog.
     */
    public String getPath() {
        return currentPath;
    }

    public void setPath(String path) {
        this.path = path;
    }
    
   
    /**
     * Filtrador de archivo
     */ 
    private class DDRFileFilter extends FileFilter {
        
        
        String extension;
        String description;
        
        DDRFileFilter( String extension, String description ) {
            this.extension = extension;
            this.description = description;
        }
        
        public boolean accept( File f ) {
            if( f.isDirectory() ) {
                return true;
            }
            final String name = f.getName().toLowerCase();
            return name.endsWith( extension );
        }
        
        public String getDescription() {
            return description == null? extension: description;
        }
        
        public String getExtensionForFilter() {
            return this.extension;
        }
        
    }
}
