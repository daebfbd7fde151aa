/*
 * Loads a JavaHelp help set from the classpath in the constructor and uses its broker to make
 * buttons and menu items open a given help topic, so each ayuda call depends on the constructor
 * having loaded it.
 */
package quanovia.ddr_project.util;

import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JButton;
import javax.swing.JMenuItem;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Creado para mostrar la ayuda del Sistema.
 */

public class Ayuda {
    private HelpSet hs;
    private HelpBroker hb;

    public Ayuda() {
        String helpHS = "/javaHelp/myHelp.hs";
        HelpSet.Presentation hsp;
        try {
            URL hsURL = getClass().getResource(helpHS);
            hs = new HelpSet(null, hsURL);
            hsp = hs.getPresentation("MainWin");
        } catch (Exception ee) {
            logger.warn("No se puede carga la ayuda."+ee.getMessage()+ "HelpSet " + helpHS + " not found" );
            // Returning here leaves the broker unset, so later ayuda calls have none to use.
            return;
        }
        hb = hs.createHelpBroker();
        // Applies the "MainWin" presentation read above to the broker's help window.
        hb.setHelpSetPresentation(hsp);
        
    }

    public void ayuda(JButton jButton1, String mostrar) {
        // mostrar is the help topic id opened when the button is activated.
        hb.enableHelpOnButton(jButton1, mostrar, hs);
    }
    
    public void ayuda(JMenuItem jMenuItem, String mostrar) {
        hb.enableHelpOnButton(jMenuItem, mostrar, hs);
    }

    public static final Log logger = LogFactory.getLog(Ayuda.class);
}
