/*
 * Shortens a model file name for chart labels. It removes the first ".ddr" pattern match, then
 * cuts any result of 10 or more characters down to 9, so "pasturas_norte.ddr" becomes "pasturas_".
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit;

public class ShrinkLabels {
    
    public static String shrinkModelName(String  modelName){
        String nameShrink = modelName;
        nameShrink = nameShrink.replaceFirst(".ddr", "");
        
        if (nameShrink.length()>=10){
            nameShrink = nameShrink.subSequence(0, 9).toString();  
        }
                
        return nameShrink;
    }
    
}
