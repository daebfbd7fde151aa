package quanovia.ddr_project.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.StringTokenizer;

import javax.swing.JLabel;

/**
 * Permite escribir un mensaje en varias líneas en un componente de tipo JLabel
 */

public class JLabelMultiline {

    /**
     * Constructor privado
     */
    private JLabelMultiline(){ 	
    }

    /**
     * Convierte una cadena en un formato HTML.
     * @return Cadena en formato html con fuentes pequeñas y negrilla en orden centrado.
     */
    public static String convertStringToBlackSmallHtml(String text, JLabel jl){
        String output = "";
        // The width is read at call time, so a label that has not been laid out yet (width 0) puts
        // every word on its own line.
        double width= jl.getWidth();

        if (text != null) {
            // Splits on whitespace, so runs of spaces and existing line breaks collapse into
            // single breaks.
            StringTokenizer st = new StringTokenizer(text);
            //Obtener las métricas de la fuente
            FontMetrics fm = jl.getFontMetrics(jl.getFont());
            String line = "";
            while(st.hasMoreTokens()) {
                String token = st.nextToken();
                // The measured text includes the joining space, and every line built this way
                // starts with a space. A word wider than the label still goes on a line of its
                // own.
                if (fm.stringWidth(line + " " + token) < width)
                    line = line + " " + token;
                else {
                    // If the very first word is already too wide, an empty line and a break are
                    // emitted before it.
                    output += line + "<br>";
                    line = token;
                }
            }
            // A null text returns an empty string rather than HTML.
            output = "<html><FONT size=2><b><center>"+ output + line+"</center></b></html>";
        }
        return output;
    }
    
    /**
     * Convierte una cadena en un formato HTML.
     * @return Cadena en formato html con fuente Tahoma y en orden justificada.
     */
    public static String convertStringToHtml (String text, JLabel jl){
        String output = "";
        double width= jl.getWidth();

        if (text != null) {
            StringTokenizer st = new StringTokenizer(text);
            //Obtener las métricas de la fuente
            FontMetrics fm = jl.getFontMetrics(jl.getFont());
            String line = "";
            while(st.hasMoreTokens()) {
                String token = st.nextToken();
                if (fm.stringWidth(line + " " + token) < width){
                    // A word ending in '.' closes the current line, so each sentence starts on a
                    // new line.
                    if(token.endsWith(".")){
                        output+=line + " " + token + "<br>";
                        line="";
                    }else{
                        line = line + " " + token;
                    }
                }else {
                    output += line + "<br>";
                    if(token.endsWith(".")){
                        // A too-wide word ending in '.' is placed alone on its own line, followed
                        // by a break.
                        output+=token + "<br>";
                        line="";
                    }else{
                        line = token;
                    }
                }
            }
            output = "<html><p style=text-align:justify><FONT face=Tahoma>"+ output + line+"</p></html>";
        }           
        return output;
    }

    
    /**
     * Convierte una cadena en un formato HTML.
     * @return Cadena en formato html con fuente grande, negrilla y en orden justificada.
     */
    public static String convertStringToBoldBigHtml (String text, JLabel jl){
        String output = "";
        double width= jl.getWidth();

        if (text != null) {
            StringTokenizer st = new StringTokenizer(text);
            //Fijar el tamaño de la fuente y obtener sus métricas
            jl.setFont(new Font("", jl.getFont().getStyle(), 16));
            FontMetrics fm = jl.getFontMetrics(jl.getFont());
            String line = "";
            while(st.hasMoreTokens()) {
                String token = st.nextToken();	                
                if (fm.stringWidth(line + " " + token) < width){
                    if(token.endsWith(".")){
                        output+=line + " " + token + "<br>";
                        line="";
                    }                            
                    else{
                        line = line + " " + token;
                    }
                }else {
                    output += line + "<br>";
                    if(token.endsWith(".")){
                        output+=token + "<br>";
                        line="";
                    }else{
                        line = token;
                    }
                }
            }
            output = "<html><p style=text-align:justify><FONT size=4 face=Tahoma><b>"+ output + line+"</b></p></html>";
        }           
        return output;
    }

}
