package quanovia.ddr_project.views.panels.cowcalf.sensibilization;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import quanovia.Sensitization.api.input.SensitizedFormattedTextField;
import quanovia.ddr_project.util.SensitizedInputs;

public class SensInputsView extends javax.swing.JPanel implements PropertyChangeListener
{
    ArrayList<JFormattedTextField> sensitizableInputs;

    public static void addListener(JFormattedTextField c, Object l) {
        c.addActionListener((ActionListener) l);
        c.addFocusListener((FocusListener) l);
    }

    public void addInputsListener(Object l)
    {
        sensitizableInputs = new ArrayList<JFormattedTextField>();

        addListener(jftVientres, l);
        addListener(jftPrenez, l); // Porcentaje de preñez
        addListener(jftDescarte, l);
        addListener(jftCUTs, l);
        addListener(jftMermaTP, l);
        addListener(jftMermaPS, l);
        addListener(jftMortandad, l);
        sensitizableInputs.add(jftVientres);
        sensitizableInputs.add(jftPrenez);
        sensitizableInputs.add(jftDescarte);
        sensitizableInputs.add(jftCUTs);
        sensitizableInputs.add(jftMermaTP);
        sensitizableInputs.add(jftMermaPS);
        sensitizableInputs.add(jftMortandad);

        addListener(jftMermaTD, l);
        addListener(jftMortandadCUTs, l); // Mortandad vacas CUTs
        sensitizableInputs.add(jftMermaTD);
        sensitizableInputs.add(jftMortandadCUTs);

        addListener(jftMermaSD, l);
        addListener(jftProbHembras, l); // Probabilidad hembras
        addListener(jftMortandadVaq, l); // Mortandad vaquillas
        addListener(jftDescartePreServ, l);
        sensitizableInputs.add(jftMermaSD);
        sensitizableInputs.add(jftProbHembras);
        sensitizableInputs.add(jftMortandadVaq);
        sensitizableInputs.add(jftDescartePreServ);

        addListener(jftPcjToros, l); // Porcentaje de toros
        addListener(jftVidaUtilToros, l); // Vida útil de toros
        sensitizableInputs.add(jftPcjToros);
        sensitizableInputs.add(jftVidaUtilToros);

        addListener(jFTF_CompraVaq_Peso, l); // Compra - Vaquillas - Peso
        addListener(jFTF_CompraVaq_Precio, l); // Compra - Vaquillas - Precio
        sensitizableInputs.add(jFTF_CompraVaq_Peso);
        sensitizableInputs.add(jFTF_CompraVaq_Precio);

        addListener(jFTF_ToroNuevo_Peso, l); // Toro nuevo - Peso
        addListener(jFTF_ToroNuevo_Precio, l); // Toro nuevo - Precio
        sensitizableInputs.add(jFTF_ToroNuevo_Peso);
        sensitizableInputs.add(jFTF_ToroNuevo_Precio);

        addListener(jFTF_GastosCompra, l); // Gastos Compra
        sensitizableInputs.add(jFTF_GastosCompra);

        addListener(jFTF_VentaVacaVacia_Peso, l); // Venta - Vaca vacía - Peso
        addListener(jFTF_VentaVacaVacia_Precio, l); // Venta - Vaca vacía - Precio
        addListener(jFTF_EngVacaVacia_Peso, l); // Engorda - Vaca vacía - Peso
        addListener(jFTF_EngVacaVacia_Precio, l); // Engorda - Vaca vacía - Precio
        addListener(jFTF_EngVacaVacia_CPV, l); // Engorda - Vaca vacía - CPV
        addListener(jFTF_EngVacaVacia_Grow, l); // Engorda - Vaca vacía - Crecimiento
        sensitizableInputs.add(jFTF_VentaVacaVacia_Peso);
        sensitizableInputs.add(jFTF_VentaVacaVacia_Precio);

        addListener(jFTF_VentaVaqVacia_Peso, l); // Venta - Vaquilla vacía - Peso
        addListener(jFTF_VentaVaqVacia_Precio, l); // Venta - Vaquilla vacía - Precio
        addListener(jFTF_EngVaqVacia_Peso, l); // Engorda - Vaquilla vacía - Peso
        addListener(jFTF_EngVaqVacia_Precio, l); // Engorda - Vaquilla vacía - Precio
        addListener(jFTF_EngVaqVacia_CPV, l); // Engorda - Vaquilla vacía - CPV
        addListener(jFTF_EngVaqVacia_Grow, l); // Engorda - Vaquilla vacía - Crecimiento
        sensitizableInputs.add(jFTF_VentaVaqVacia_Peso);
        sensitizableInputs.add(jFTF_VentaVaqVacia_Precio);

        addListener(jFTF_DescarteVaca_Peso, l); // Descarte - Vaca - Peso
        addListener(jFTF_DescarteVaca_Precio, l); // Descarte - Vaca - Precio
        sensitizableInputs.add(jFTF_DescarteVaca_Peso);
        sensitizableInputs.add(jFTF_DescarteVaca_Precio);

        addListener(jFTF_DescarteVaq_Peso, l); // Descarte - Vaquilla - Peso
        addListener(jFTF_DescarteVaq_Precio, l); // Descarte - Vaquilla - Precio
        sensitizableInputs.add(jFTF_DescarteVaq_Peso);
        sensitizableInputs.add(jFTF_DescarteVaq_Precio);

        addListener(jFTF_VentaCut_Peso, l); // Venta - Vacas CUTS - Peso
        addListener(jFTF_VentaCut_Precio, l); // Venta - Vacas CUTS - Precio
        addListener(jFTF_EngCut_Peso, l); // Engorda - Vaca CUT - Peso
        addListener(jFTF_EngCut_Precio, l); // Engorda - Vaca CUT - Precio
        addListener(jFTF_EngCut_CPV, l); // Engorda - Vaca CUT - CPV
        addListener(jFTF_EngCut_Grow, l); // Engorda - Vaca CUT - Crecimiento
        sensitizableInputs.add(jFTF_VentaCut_Peso);
        sensitizableInputs.add(jFTF_VentaCut_Precio);

        addListener(jFTF_NPT_Peso, l); // NPT - Peso
        addListener(jFTF_NPT_Precio, l); // NPT - Precio
        sensitizableInputs.add(jFTF_NPT_Peso);
        sensitizableInputs.add(jFTF_NPT_Precio);

        addListener(jFTF_Terneros_Peso, l); // Terneros - Peso
        addListener(jFTF_Terneros_Precio, l); // Terneros - Precio
        sensitizableInputs.add(jFTF_Terneros_Peso);
        sensitizableInputs.add(jFTF_Terneros_Precio);

        addListener(jFTF_Terneras_Peso, l); // Terneras - Peso
        addListener(jFTF_Terneras_Precio, l); // Terneras - Precio
        sensitizableInputs.add(jFTF_Terneras_Peso);
        sensitizableInputs.add(jFTF_Terneras_Precio);

        addListener(jFTF_DescartePres_Peso, l); // Descarte pre servicio - Peso
        addListener(jFTF_DescartePres_Precio, l); // Descarte pre servicio - Precio
        sensitizableInputs.add(jFTF_DescartePres_Peso);
        sensitizableInputs.add(jFTF_DescartePres_Precio);

        addListener(jFTF_ToroViejo_Peso, l); // Toro viejo - Peso
        addListener(jFTF_ToroViejo_Precio, l); // Toro viejo - Precio
        sensitizableInputs.add(jFTF_ToroViejo_Peso);
        sensitizableInputs.add(jFTF_ToroViejo_Precio);
    }

    public boolean areInputsSensitized() {
        Iterator<JFormattedTextField> ite = sensitizableInputs.iterator();

        while( ite.hasNext() )
            if( ((SensitizedFormattedTextField) ite.next()).isSensitized() )
                return true;
        return false;
    }

    public void resetSensibilicedInputs() { // Reset the sensitization values of the inputs inside both panels
        SensitizedInputs.resetSensitizationValues(jPanelContainerIndices);
        SensitizedInputs.resetSensitizationValues(jPanelContainerPesosPrecios);
    }

    // Components declaration
    private javax.swing.JFormattedTextField jFTF_CompraVaq_Peso;
    private javax.swing.JFormattedTextField jFTF_CompraVaq_Precio;
    private javax.swing.JFormattedTextField jFTF_DescartePres_Peso;
    private javax.swing.JFormattedTextField jFTF_DescartePres_Precio;
    private javax.swing.JFormattedTextField jFTF_DescarteVaca_Peso;
    private javax.swing.JFormattedTextField jFTF_DescarteVaca_Precio;
    private javax.swing.JFormattedTextField jFTF_DescarteVaq_Peso;
    private javax.swing.JFormattedTextField jFTF_DescarteVaq_Precio;
    private javax.swing.JFormattedTextField jFTF_EngCut_CPV;
    private javax.swing.JFormattedTextField jFTF_EngCut_Grow;
    private javax.swing.JFormattedTextField jFTF_EngCut_Peso;
    private javax.swing.JFormattedTextField jFTF_EngCut_Precio;
    private javax.swing.JFormattedTextField jFTF_EngVacaVacia_CPV;
    private javax.swing.JFormattedTextField jFTF_EngVacaVacia_Grow;
    private javax.swing.JFormattedTextField jFTF_EngVacaVacia_Peso;
    private javax.swing.JFormattedTextField jFTF_EngVacaVacia_Precio;
    private javax.swing.JFormattedTextField jFTF_EngVaqVacia_CPV;
    private javax.swing.JFormattedTextField jFTF_EngVaqVacia_Grow;
    private javax.swing.JFormattedTextField jFTF_EngVaqVacia_Peso;
    private javax.swing.JFormattedTextField jFTF_EngVaqVacia_Precio;
    private javax.swing.JFormattedTextField jFTF_GastosCompra;
    private javax.swing.JFormattedTextField jFTF_NPT_Peso;
    private javax.swing.JFormattedTextField jFTF_NPT_Precio;
    private javax.swing.JFormattedTextField jFTF_Terneras_Peso;
    private javax.swing.JFormattedTextField jFTF_Terneras_Precio;
    private javax.swing.JFormattedTextField jFTF_Terneros_Peso;
    private javax.swing.JFormattedTextField jFTF_Terneros_Precio;
    private javax.swing.JFormattedTextField jFTF_ToroNuevo_Peso;
    private javax.swing.JFormattedTextField jFTF_ToroNuevo_Precio;
    private javax.swing.JFormattedTextField jFTF_ToroViejo_Peso;
    private javax.swing.JFormattedTextField jFTF_ToroViejo_Precio;
    private javax.swing.JFormattedTextField jFTF_VentaCut_Peso;
    private javax.swing.JFormattedTextField jFTF_VentaCut_Precio;
    private javax.swing.JFormattedTextField jFTF_VentaVacaVacia_Peso;
    private javax.swing.JFormattedTextField jFTF_VentaVacaVacia_Precio;
    private javax.swing.JFormattedTextField jFTF_VentaVaqVacia_Peso;
    private javax.swing.JFormattedTextField jFTF_VentaVaqVacia_Precio;

    private javax.swing.JPanel jPanelContainerIndices;
    private javax.swing.JPanel jPanelContainerPesosPrecios;

    private javax.swing.JFormattedTextField jftCUTs;
    private javax.swing.JFormattedTextField jftDescarte;
    private javax.swing.JFormattedTextField jftDescartePreServ;
    private javax.swing.JFormattedTextField jftMermaPS;
    private javax.swing.JFormattedTextField jftMermaSD;
    private javax.swing.JFormattedTextField jftMermaTD;
    private javax.swing.JFormattedTextField jftMermaTP;
    private javax.swing.JFormattedTextField jftMortandad;
    private javax.swing.JFormattedTextField jftMortandadCUTs;
    private javax.swing.JFormattedTextField jftMortandadVaq;
    private javax.swing.JFormattedTextField jftPcjToros;
    private javax.swing.JFormattedTextField jftPrenez;
    private javax.swing.JFormattedTextField jftProbHembras;
    private javax.swing.JFormattedTextField jftVidaUtilToros;
    private javax.swing.JFormattedTextField jftVientres;
    // End of components
}
