package quanovia.ddr_project.views.panels.cowcalf.yearly;

import java.beans.PropertyChangeListener;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.util.MouseWheelController;

/**
 * Panel for entering yearly weights and prices.
 */
public class YearlyWeightAndPriceView extends javax.swing.JPanel implements PropertyChangeListener    {
    // Acceso al api del DDRController
    DDRController ddrController;
    
    // Variables y constantes internas
    int npt1=0, npt2=0, cutMuertas=0, vientresMuertos=0, cutDestetada=0, cutNoDestetada=0, 
            torosAReponer=0, descartesVarios=0;

    double 
        peso_rep_x_compra_vaq = 0, precio_rep_x_compra_vaq = 0,
        peso_toro_nuevo =0, precio_toro_nuevo = 0, precio_toro_nuevo_por_cabeza=0;
        
    public static String IN_ENGORDE_Y_VENTA="engorde y venta";
    public static String IN_VENTA_INMEDIATA="venta inmediata";

    private static final String FORMAT_ERROR = "formato/valor de entrada no v\u00e1lido.";
    
    
    // Constructor
    public YearlyWeightAndPriceView(DDRController controller) {
        this.ddrController = controller;
        ddrController.addPropertyChangeListener(this);
        
        initComponents();
        new MouseWheelController(jScrollPanePesosPrecios);

        // Por defecto, vientres vacios y cuts se venden de inmediato
        jCBEngordoVacia.setSelectedItem(IN_VENTA_INMEDIATA);
        jPanelEngordeVacaVacia.setVisible(false);
        jPanelEngordeVaqVacia.setVisible(false);
        jPanelVentaVacaVacia.setVisible(true);
        jPanelVentaVaqVacia.setVisible(true);
        
        jCBEngordoCut.setSelectedItem(IN_VENTA_INMEDIATA);
        jPanelEngordeCut.setVisible(false);
        jPanelVentaCut.setVisible(true);
        
        addListenersToInputComponents();
     
    }

	// Variables declaration - do not modify//GEN-BEGIN:variables
	protected javax.swing.JComboBox jCBEngordoCut;
	protected javax.swing.JComboBox jCBEngordoVacia;
	protected javax.swing.JLabel jLabelSubTitulo;
	protected javax.swing.JLabel jLabelTitulo1;
	protected javax.swing.JLabel jLabelTitulo2;
	protected javax.swing.JPanel jPanelContainerPesosPrecios;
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
	private javax.swing.JFormattedTextField jFTF_GastosVenta;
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
	private javax.swing.JLabel jLabel;
	private javax.swing.JLabel jLabel19;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel20;
	private javax.swing.JLabel jLabel24;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabelDescartesVarios;
	private javax.swing.JLabel jLabelVientreCut;
	private javax.swing.JLabel jLabel_CompraVaq;
	private javax.swing.JLabel jLabel_CompraVaq_Peso;
	private javax.swing.JLabel jLabel_CompraVaq_Precio;
	private javax.swing.JLabel jLabel_CompraVaq_Precio_cabeza;
	private javax.swing.JLabel jLabel_DescartePres;
	private javax.swing.JLabel jLabel_DescartePres_Peso;
	private javax.swing.JLabel jLabel_DescartePres_Precio;
	private javax.swing.JLabel jLabel_DescartePres_Precio_cabeza;
	private javax.swing.JLabel jLabel_DescarteVaca;
	private javax.swing.JLabel jLabel_DescarteVaca_Peso;
	private javax.swing.JLabel jLabel_DescarteVaca_Precio;
	private javax.swing.JLabel jLabel_DescarteVaca_Precio_cabeza;
	private javax.swing.JLabel jLabel_DescarteVaq;
	private javax.swing.JLabel jLabel_DescarteVaq_Peso;
	private javax.swing.JLabel jLabel_DescarteVaq_Precio;
	private javax.swing.JLabel jLabel_DescarteVaq_Precio_cabeza;
	private javax.swing.JLabel jLabel_EngCut_CPV;
	private javax.swing.JLabel jLabel_EngCut_Grow;
	private javax.swing.JLabel jLabel_EngCut_Peso;
	private javax.swing.JLabel jLabel_EngCut_Peso_final;
	private javax.swing.JLabel jLabel_EngCut_Precio;
	private javax.swing.JLabel jLabel_EngVacaVacia;
	private javax.swing.JLabel jLabel_EngVacaVacia_CPV;
	private javax.swing.JLabel jLabel_EngVacaVacia_Grow;
	private javax.swing.JLabel jLabel_EngVacaVacia_Peso;
	private javax.swing.JLabel jLabel_EngVacaVacia_Peso_final;
	private javax.swing.JLabel jLabel_EngVacaVacia_Precio;
	private javax.swing.JLabel jLabel_EngVaqVacia;
	private javax.swing.JLabel jLabel_EngVaqVacia_CPV;
	private javax.swing.JLabel jLabel_EngVaqVacia_Grow;
	private javax.swing.JLabel jLabel_EngVaqVacia_Peso;
	private javax.swing.JLabel jLabel_EngVaqVacia_Peso_final;
	private javax.swing.JLabel jLabel_EngVaqVacia_Precio;
	private javax.swing.JLabel jLabel_GastosVenta;
	private javax.swing.JLabel jLabel_NPT;
	private javax.swing.JLabel jLabel_NPT_Peso;
	private javax.swing.JLabel jLabel_NPT_Precio;
	private javax.swing.JLabel jLabel_NTP_Precio_cabeza;
	private javax.swing.JLabel jLabel_Terneras;
	private javax.swing.JLabel jLabel_Terneras_Peso;
	private javax.swing.JLabel jLabel_Terneras_Precio;
	private javax.swing.JLabel jLabel_Terneras_Precio_cabeza;
	private javax.swing.JLabel jLabel_Terneros;
	private javax.swing.JLabel jLabel_Terneros_Peso;
	private javax.swing.JLabel jLabel_Terneros_Precio;
	private javax.swing.JLabel jLabel_Terneros_Precio_cabeza;
	private javax.swing.JLabel jLabel_ToroNuevo;
	private javax.swing.JLabel jLabel_ToroNuevo_Peso;
	private javax.swing.JLabel jLabel_ToroNuevo_Precio;
	private javax.swing.JLabel jLabel_ToroNuevo_Precio_cabeza;
	private javax.swing.JLabel jLabel_ToroViejo;
	private javax.swing.JLabel jLabel_ToroViejo_Peso;
	private javax.swing.JLabel jLabel_ToroViejo_Precio;
	private javax.swing.JLabel jLabel_ToroViejo_Precio_cabeza;
	private javax.swing.JLabel jLabel_VentaCut_Peso;
	private javax.swing.JLabel jLabel_VentaCut_Precio;
	private javax.swing.JLabel jLabel_VentaCut_cabeza;
	private javax.swing.JLabel jLabel_VentaVacaVacia;
	private javax.swing.JLabel jLabel_VentaVacaVacia_Peso;
	private javax.swing.JLabel jLabel_VentaVacaVacia_Precio;
	private javax.swing.JLabel jLabel_VentaVacaVacia_Precio_cabeza;
	private javax.swing.JLabel jLabel_VentaVaqVacia;
	private javax.swing.JLabel jLabel_VentaVaqVacia_Peso;
	private javax.swing.JLabel jLabel_VentaVaqVacia_Precio;
	private javax.swing.JLabel jLabel_VentaVaqVacia_Precio_cabeza;
	private javax.swing.JLabel jLabel_unit_CompraVaq_Peso;
	private javax.swing.JLabel jLabel_unit_CompraVaq_Precio;
	private javax.swing.JLabel jLabel_unit_CompraVaq_Precio_cabeza;
	private javax.swing.JLabel jLabel_unit_DescartePres_Peso;
	private javax.swing.JLabel jLabel_unit_DescartePres_Precio;
	private javax.swing.JLabel jLabel_unit_DescartePres_cabeza;
	private javax.swing.JLabel jLabel_unit_DescarteVaca_Peso;
	private javax.swing.JLabel jLabel_unit_DescarteVaca_Precio;
	private javax.swing.JLabel jLabel_unit_DescarteVaca_cabeza;
	private javax.swing.JLabel jLabel_unit_DescarteVaq_Peso;
	private javax.swing.JLabel jLabel_unit_DescarteVaq_Precio;
	private javax.swing.JLabel jLabel_unit_DescarteVaq_cabeza;
	private javax.swing.JLabel jLabel_unit_EngCut_CPV;
	private javax.swing.JLabel jLabel_unit_EngCut_Grow;
	private javax.swing.JLabel jLabel_unit_EngCut_Peso;
	private javax.swing.JLabel jLabel_unit_EngCut_Peso_final;
	private javax.swing.JLabel jLabel_unit_EngCut_Precio;
	private javax.swing.JLabel jLabel_unit_EngVacaVacia_CPV;
	private javax.swing.JLabel jLabel_unit_EngVacaVacia_Peso;
	private javax.swing.JLabel jLabel_unit_EngVacaVacia_Peso_final;
	private javax.swing.JLabel jLabel_unit_EngVacaVacia_Precio;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_CPV;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_Grow;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_Peso;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_Peso_final;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_Precio;
	private javax.swing.JLabel jLabel_unit_GastosVenta;
	private javax.swing.JLabel jLabel_unit_NPT_Peso;
	private javax.swing.JLabel jLabel_unit_NPT_Precio;
	private javax.swing.JLabel jLabel_unit_NTP_cabeza;
	private javax.swing.JLabel jLabel_unit_Terneras_Peso;
	private javax.swing.JLabel jLabel_unit_Terneras_Precio;
	private javax.swing.JLabel jLabel_unit_Terneras_cabeza;
	private javax.swing.JLabel jLabel_unit_Terneros_Peso;
	private javax.swing.JLabel jLabel_unit_Terneros_Precio;
	private javax.swing.JLabel jLabel_unit_Terneros_cabeza;
	private javax.swing.JLabel jLabel_unit_ToroNuevo_Peso;
	private javax.swing.JLabel jLabel_unit_ToroNuevo_Precio;
	private javax.swing.JLabel jLabel_unit_ToroNuevo_Precio_cabeza;
	private javax.swing.JLabel jLabel_unit_ToroViejo_Peso;
	private javax.swing.JLabel jLabel_unit_ToroViejo_Precio;
	private javax.swing.JLabel jLabel_unit_ToroViejo_cabeza;
	private javax.swing.JLabel jLabel_unit_VentaCut_Peso;
	private javax.swing.JLabel jLabel_unit_VentaCut_Precio;
	private javax.swing.JLabel jLabel_unit_VentaCut_cabeza;
	private javax.swing.JLabel jLabel_unit_VentaVacaVacia_Peso;
	private javax.swing.JLabel jLabel_unit_VentaVacaVacia_Precio;
	private javax.swing.JLabel jLabel_unit_VentaVacaVacia_cabeza;
	private javax.swing.JLabel jLabel_unit_VentaVaqVacia_Peso;
	private javax.swing.JLabel jLabel_unit_VentaVaqVacia_Precio;
	private javax.swing.JLabel jLabel_unit_VentaVaqVacia_cabeza;
	private javax.swing.JLabel jLabel_unit__EngVacaVacia_Grow;
	private javax.swing.JLabel jLabel_value_CompraVaq_Precio_cabeza;
	private javax.swing.JLabel jLabel_value_DescartePres_cabeza;
	private javax.swing.JLabel jLabel_value_DescarteVaca_cabeza;
	private javax.swing.JLabel jLabel_value_DescarteVaq_cabeza;
	private javax.swing.JLabel jLabel_value_EngCut_Peso_final;
	private javax.swing.JLabel jLabel_value_EngVacaVacia_Peso_final;
	private javax.swing.JLabel jLabel_value_EngVaqVacia_Peso_final;
	private javax.swing.JLabel jLabel_value_NTP_cabeza;
	private javax.swing.JLabel jLabel_value_Terneras_cabeza;
	private javax.swing.JLabel jLabel_value_Terneros_cabeza;
	private javax.swing.JLabel jLabel_value_ToroNuevo_Precio_cabeza;
	private javax.swing.JLabel jLabel_value_ToroViejo_cabeza;
	private javax.swing.JLabel jLabel_value_VentaCut_cabeza;
	private javax.swing.JLabel jLabel_value_VentaVacaVacia_Precio_cabeza;
	private javax.swing.JLabel jLabel_value_VentaVaqVacia_cabeza;
	private javax.swing.JPanel jPanel15;
	private javax.swing.JPanel jPanel16;
	private javax.swing.JPanel jPanel17;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel6;
	private javax.swing.JPanel jPanelCut_Y_NPT;
	private javax.swing.JPanel jPanelCuts;
	private javax.swing.JPanel jPanelDescartePres;
	private javax.swing.JPanel jPanelDescartePres_Y_ToroViejo;
	private javax.swing.JPanel jPanelDescarteVaca;
	private javax.swing.JPanel jPanelDescarteVaq;
	private javax.swing.JPanel jPanelDescartesVarios;
	private javax.swing.JPanel jPanelEngordeCut;
	private javax.swing.JPanel jPanelEngordeVacaVacia;
	private javax.swing.JPanel jPanelEngordeVaqVacia;
	private javax.swing.JPanel jPanelEntradas;
	private javax.swing.JPanel jPanelGastosVenta;
	private javax.swing.JPanel jPanelNPT;
	private javax.swing.JPanel jPanelRepVaq;
	private javax.swing.JPanel jPanelSalidas;
	private javax.swing.JPanel jPanelTerneras;
	private javax.swing.JPanel jPanelTerneros;
	private javax.swing.JPanel jPanelTerneros_Y_Terneras;
	private javax.swing.JPanel jPanelTitulos;
	private javax.swing.JPanel jPanelToroNuevo;
	private javax.swing.JPanel jPanelToroViejo;
	private javax.swing.JPanel jPanelVentaCut;
	private javax.swing.JPanel jPanelVentaVacaVacia;
	private javax.swing.JPanel jPanelVentaVaqVacia;
	private javax.swing.JPanel jPanelVientresVacios;
	private javax.swing.JScrollPane jScrollPanePesosPrecios;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JSeparator jSeparator4;
	// End of variables declaration//GEN-END:variables

	
}
