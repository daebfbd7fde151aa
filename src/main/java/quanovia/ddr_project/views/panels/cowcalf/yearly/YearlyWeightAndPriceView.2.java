package quanovia.ddr_project.views.panels.cowcalf.yearly;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.Panel;
import quanovia.ddr_project.util.Round;

public class YearlyWeightAndPriceView extends JPanel implements PropertyChangeListener {
    int npt1 = 0;
    int npt2 = 0;
    int cutMuertas = 0;
    int vientresMuertos = 0;
    int cutDestetada = 0;
    int cutNoDestetada = 0;
    int torosAReponer = 0;
    int descartesVarios = 0;
    private JFormattedTextField jFTF_CompraVaq_Peso;
    private JFormattedTextField jFTF_CompraVaq_Precio;
    private JFormattedTextField jFTF_DescartePres_Peso;
    private JFormattedTextField jFTF_DescartePres_Precio;
    private JFormattedTextField jFTF_DescarteVaca_Peso;
    private JFormattedTextField jFTF_DescarteVaca_Precio;
    private JFormattedTextField jFTF_DescarteVaq_Peso;
    private JFormattedTextField jFTF_DescarteVaq_Precio;
    private JFormattedTextField jFTF_EngCut_CPV;
    private JFormattedTextField jFTF_EngCut_Grow;
    private JFormattedTextField jFTF_EngCut_Peso;
    private JFormattedTextField jFTF_EngCut_Precio;
    private JFormattedTextField jFTF_EngVacaVacia_CPV;
    private JFormattedTextField jFTF_EngVacaVacia_Grow;
    private JFormattedTextField jFTF_EngVacaVacia_Peso;
    private JFormattedTextField jFTF_EngVacaVacia_Precio;
    private JFormattedTextField jFTF_EngVaqVacia_CPV;
    private JFormattedTextField jFTF_EngVaqVacia_Grow;
    private JFormattedTextField jFTF_EngVaqVacia_Peso;
    private JFormattedTextField jFTF_EngVaqVacia_Precio;
    private JFormattedTextField jFTF_GastosCompra;
    private JFormattedTextField jFTF_GastosVenta;
    private JFormattedTextField jFTF_NPT_Peso;
    private JFormattedTextField jFTF_NPT_Precio;
    private JFormattedTextField jFTF_Terneras_Peso;
    private JFormattedTextField jFTF_Terneras_Precio;
    private JFormattedTextField jFTF_Terneros_Peso;
    private JFormattedTextField jFTF_Terneros_Precio;
    private JFormattedTextField jFTF_ToroNuevo_Peso;
    private JFormattedTextField jFTF_ToroNuevo_Precio;
    private JFormattedTextField jFTF_ToroViejo_Peso;
    private JFormattedTextField jFTF_ToroViejo_Precio;
    private JFormattedTextField jFTF_VentaCut_Peso;
    private JFormattedTextField jFTF_VentaCut_Precio;
    private JFormattedTextField jFTF_VentaVacaVacia_Peso;
    private JFormattedTextField jFTF_VentaVacaVacia_Precio;
    private JFormattedTextField jFTF_VentaVaqVacia_Peso;
    private JFormattedTextField jFTF_VentaVaqVacia_Precio;
    private JLabel jLabel_value_CompraVaq_Precio_cabeza;
    private JLabel jLabel_value_DescartePres_cabeza;
    private JLabel jLabel_value_DescarteVaca_cabeza;
    private JLabel jLabel_value_DescarteVaq_cabeza;
    private JLabel jLabel_value_EngCut_Peso_final;
    private JLabel jLabel_value_EngVacaVacia_Peso_final;
    private JLabel jLabel_value_EngVaqVacia_Peso_final;
    private JLabel jLabel_value_NTP_cabeza;
    private JLabel jLabel_value_Terneras_cabeza;
    private JLabel jLabel_value_Terneros_cabeza;
    private JLabel jLabel_value_ToroNuevo_Precio_cabeza;
    private JLabel jLabel_value_ToroViejo_cabeza;
    private JLabel jLabel_value_VentaCut_cabeza;
    private JLabel jLabel_value_VentaVacaVacia_Precio_cabeza;
    private JLabel jLabel_value_VentaVaqVacia_cabeza;
    private JPanel jPanelCuts;
    private JPanel jPanelDescartePres;
    private JPanel jPanelDescartesVarios;
    private JPanel jPanelEngordeCut;
    private JPanel jPanelEngordeVacaVacia;
    private JPanel jPanelEngordeVaqVacia;
    private JPanel jPanelNPT;
    private JPanel jPanelRepVaq;
    private JPanel jPanelTerneras;
    private JPanel jPanelTerneros;
    private JPanel jPanelToroNuevo;
    private JPanel jPanelToroViejo;
    private JPanel jPanelVentaCut;
    private JPanel jPanelVentaVacaVacia;
    private JPanel jPanelVentaVaqVacia;
    private JPanel jPanelVientresVacios;

    public static final Log logger = LogFactory.getLog(YearlyWeightAndPriceView.class);
    
    
    @Override
    public void propertyChange(final PropertyChangeEvent evt) {

        try {
        

        if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")){
            this.setInReportImagePriceAndWeight();
        }else
        if (evt.getPropertyName().equals("cantidadVacaVacia")) {
            int vientresVacios = (Integer) evt.getNewValue();
            if (vientresVacios > 0){
                Panel.setEnableChildrens(jPanelVientresVacios, true);
            }
            else {
                Panel.setEnableChildrens(jPanelVientresVacios, false);
            }
        }else if (evt.getPropertyName().equals("cantidadVacaDescarte")) {
            descartesVarios = (Integer) evt.getNewValue();
            if (descartesVarios > 0){
                Panel.setEnableChildrens(jPanelDescartesVarios, true);
            }
            else {
                Panel.setEnableChildrens(jPanelDescartesVarios, false);
            }
        }else if (evt.getPropertyName().equals("cantidadCutDestete")) {
            cutDestetada = (Integer) evt.getNewValue();
            if (cutDestetada+cutNoDestetada > 0){
                Panel.setEnableChildrens(jPanelCuts, true);
            }
            else {
                Panel.setEnableChildrens(jPanelCuts, false);
            }
        }else if (evt.getPropertyName().equals("cantidadCutNoDestetada")) {
            cutNoDestetada = (Integer) evt.getNewValue();
            if (cutDestetada+cutNoDestetada > 0){
                Panel.setEnableChildrens(jPanelCuts, true);
            }
            else {
                Panel.setEnableChildrens(jPanelCuts, false);
            }
        }
        else if (evt.getPropertyName().equals("cantidadVacaNPT1")) {
            npt1 = (Integer) evt.getNewValue();
            if (npt1+npt2 > 0){
                Panel.setEnableChildrens(jPanelNPT, true);
            }
            else {
                Panel.setEnableChildrens(jPanelNPT, false);
            }
        }
        else if (evt.getPropertyName().equals("cantidadVacaNPT2")) {
            npt2 = (Integer) evt.getNewValue();
            if (npt1+npt2 > 0){
                Panel.setEnableChildrens(jPanelNPT, true);
            }
            else {
                Panel.setEnableChildrens(jPanelNPT, false);
            }
        }
        else if (evt.getPropertyName().equals("terneros machos")) {
            int terneros = (Integer) evt.getNewValue();
            if (terneros > 0)
                Panel.setEnableChildrens(jPanelTerneros, true);
            else
                Panel.setEnableChildrens(jPanelTerneros, false);
        }
        else if (evt.getPropertyName().equals("terneras a venta")) {
            int terneras = (Integer) evt.getNewValue();
            if (terneras > 0)
                Panel.setEnableChildrens(jPanelTerneras, true);
            else
                Panel.setEnableChildrens(jPanelTerneras, false);
        }
        else if (evt.getPropertyName().equals("vaquillonas descartadas")) {
            int descarteVaqPreservicio = (Integer) evt.getNewValue();
            if (descarteVaqPreservicio > 0)
                Panel.setEnableChildrens(jPanelDescartePres, true);
            else
                Panel.setEnableChildrens(jPanelDescartePres, false);
        }
        else if (evt.getPropertyName().equals("cantidadVientresMuertos")) {
            this.vientresMuertos = (Integer) evt.getNewValue();
        }
        else if (evt.getPropertyName().equals("cantidadCutsMuertas")) {
            this.cutMuertas = (Integer) evt.getNewValue();
        }
        else if (evt.getPropertyName().equals("cantidadReposicionRequeridaDeToros")) {
            torosAReponer = (Integer) evt.getNewValue();
            if (torosAReponer > 0){
                Panel.setEnableChildrens(jPanelToroNuevo, true);
                Panel.setEnableChildrens(jPanelToroViejo, true);
            }
            else{
                Panel.setEnableChildrens(jPanelToroNuevo, false);
                Panel.setEnableChildrens(jPanelToroViejo, false);
            }


            if (jFTF_ToroNuevo_Precio.getValue()!= null &&
                jFTF_ToroNuevo_Peso.getValue()!= null){
                    double precio_por_cabeza = (getValue(jFTF_ToroNuevo_Precio.getValue()) / getValue(jFTF_ToroNuevo_Peso.getValue()));
                    jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("cantidadReposicionXCompra")) {
            if ((Integer) evt.getNewValue() > 0){
                Panel.setEnableChildrens(jPanelRepVaq, true);
            }
            else{
                Panel.setEnableChildrens(jPanelRepVaq, false);
            }
        }
        else if (evt.getPropertyName().equals("GastosPorCompraHacienda")) {
            this.jFTF_GastosCompra.setValue(evt.getNewValue());
        }
        else if (evt.getPropertyName().equals("GastosPorVentaHacienda")) {
            this.jFTF_GastosVenta.setValue(evt.getNewValue());
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaRepCompraWeigh")) {
            this.jFTF_CompraVaq_Peso.setValue(evt.getNewValue());
            if (jFTF_CompraVaq_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_CompraVaq_Precio.getValue()) * getValue(jFTF_CompraVaq_Peso.getValue());
                jLabel_value_CompraVaq_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }            
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaRepCompraPrice")) {
            this.jFTF_CompraVaq_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_CompraVaq_Precio.getValue()) * getValue(jFTF_CompraVaq_Peso.getValue());
            jLabel_value_CompraVaq_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategtToroNuevoWeight")) {
            this.jFTF_ToroNuevo_Peso.setValue((Double)evt.getNewValue());
            if (jFTF_ToroNuevo_Precio.getValue()!= null){
                double precio_por_cabeza = (getValue(jFTF_ToroNuevo_Precio.getValue()) / getValue(jFTF_ToroNuevo_Peso.getValue()));
                jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategtToroNuevoPrice")) {
            this.jFTF_ToroNuevo_Precio.setValue((Double)evt.getNewValue());
            double precio_por_cabeza = ((Double) evt.getNewValue()) / getValue(jFTF_ToroNuevo_Peso.getValue());
                jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("EngordoVientresVacios")) {
            boolean engordoVacios = (Boolean) evt.getNewValue();
            if (engordoVacios){
                jPanelEngordeVacaVacia.setVisible(true);
                jPanelEngordeVaqVacia.setVisible(true);
                jPanelVentaVacaVacia.setVisible(false);
                jPanelVentaVaqVacia.setVisible(false);
            }
            else{
                jPanelEngordeVacaVacia.setVisible(false);
                jPanelEngordeVaqVacia.setVisible(false);
                jPanelVentaVacaVacia.setVisible(true);
                jPanelVentaVaqVacia.setVisible(true);
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaVaciaLwg")) {
            this.jFTF_EngVacaVacia_CPV.setValue(evt.getNewValue());
            if (jFTF_EngVacaVacia_Grow.getValue() !=null) {
                int dias = (getValueInt(jFTF_EngVacaVacia_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngVacaVacia_CPV.getValue())) + getValue(jFTF_EngVacaVacia_Peso.getValue());
                jLabel_value_EngVacaVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaVaciaPrice")) {
            this.jFTF_EngVacaVacia_Precio.setValue(evt.getNewValue());
            this.jFTF_VentaVacaVacia_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_VentaVacaVacia_Precio.getValue()) * getValue(jFTF_VentaVacaVacia_Peso.getValue());
            jLabel_value_VentaVacaVacia_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategVacaVaciaToGrow")) {
            this.jFTF_EngVacaVacia_Grow.setValue(evt.getNewValue());
            int dias = (getValueInt(jFTF_EngVacaVacia_Grow.getValue())*30);
            double peso_final_engorde = (dias * getValue(jFTF_EngVacaVacia_CPV.getValue())) + getValue(jFTF_EngVacaVacia_Peso.getValue());
            jLabel_value_EngVacaVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
        }
        else if (evt.getPropertyName().equals("DataCategVacaVaciaWeight")) {
            this.jFTF_EngVacaVacia_Peso.setValue(evt.getNewValue());
            if (jFTF_EngVacaVacia_CPV.getValue()!=null && jFTF_EngVacaVacia_Grow.getValue() !=null) {

                int dias = (getValueInt(jFTF_EngVacaVacia_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngVacaVacia_CPV.getValue())) + getValue(jFTF_EngVacaVacia_Peso.getValue());
                jLabel_value_EngVacaVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
            this.jFTF_VentaVacaVacia_Peso.setValue(evt.getNewValue());
            if (jFTF_VentaVacaVacia_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_VentaVacaVacia_Precio.getValue()) * getValue(jFTF_VentaVacaVacia_Peso.getValue());
                jLabel_value_VentaVacaVacia_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaVaciaLwg")) {
            this.jFTF_EngVaqVacia_CPV.setValue(evt.getNewValue());
            if (jFTF_EngVaqVacia_Grow.getValue() !=null) {
                int dias = (getValueInt(jFTF_EngVaqVacia_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngVaqVacia_CPV.getValue())) + getValue(jFTF_EngVaqVacia_Peso.getValue());
                jLabel_value_EngVaqVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaVaciaPrice")) {
            this.jFTF_EngVaqVacia_Precio.setValue(evt.getNewValue());
            this.jFTF_VentaVaqVacia_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_VentaVaqVacia_Precio.getValue()) * getValue(jFTF_VentaVaqVacia_Peso.getValue());
            jLabel_value_VentaVaqVacia_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaVaciaToGrow")) {
            this.jFTF_EngVaqVacia_Grow.setValue(evt.getNewValue());
            int dias = (getValueInt(jFTF_EngVaqVacia_Grow.getValue())*30);
            double peso_final_engorde = (dias * getValue(jFTF_EngVaqVacia_CPV.getValue())) + getValue(jFTF_EngVaqVacia_Peso.getValue());
            jLabel_value_EngVaqVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaVaciaWeight")) {
            this.jFTF_EngVaqVacia_Peso.setValue(evt.getNewValue());
            if (jFTF_EngVaqVacia_CPV.getValue()!=null && jFTF_EngVaqVacia_Grow.getValue() !=null) {

                int dias = (getValueInt(jFTF_EngVaqVacia_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngVaqVacia_CPV.getValue())) + getValue(jFTF_EngVaqVacia_Peso.getValue());
                jLabel_value_EngVaqVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
            this.jFTF_VentaVaqVacia_Peso.setValue(evt.getNewValue());
            if (jFTF_VentaVaqVacia_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_VentaVaqVacia_Precio.getValue()) * getValue(jFTF_VentaVaqVacia_Peso.getValue());
                jLabel_value_VentaVaqVacia_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaDescartePrice")) {
            this.jFTF_DescarteVaq_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_DescarteVaq_Precio.getValue()) * getValue(jFTF_DescarteVaq_Peso.getValue());
            jLabel_value_DescarteVaq_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaDescarteWeight")) {
            this.jFTF_DescarteVaq_Peso.setValue(evt.getNewValue());
            if (jFTF_DescarteVaq_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_DescarteVaq_Precio.getValue()) * getValue(jFTF_DescarteVaq_Peso.getValue());
                jLabel_value_DescarteVaq_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaDescartePrice")) {
            this.jFTF_DescarteVaca_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_DescarteVaca_Precio.getValue()) * getValue(jFTF_DescarteVaca_Peso.getValue());
            jLabel_value_DescarteVaca_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategVacaDescarteWeight")) {
            this.jFTF_DescarteVaca_Peso.setValue(evt.getNewValue());
            if (jFTF_DescarteVaca_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_DescarteVaca_Precio.getValue()) * getValue(jFTF_DescarteVaca_Peso.getValue());
                jLabel_value_DescarteVaca_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("EngordoCUTS")) {
            boolean engordoCuts = (Boolean) evt.getNewValue();
            if (engordoCuts){
                jPanelEngordeCut.setVisible(true);
                jPanelVentaCut.setVisible(false);
            }
            else{
                jPanelEngordeCut.setVisible(false);
                jPanelVentaCut.setVisible(true);
            }
        }
        else if (evt.getPropertyName().equals("DataCategCUTLwg")) {
            this.jFTF_EngCut_CPV.setValue(evt.getNewValue());
            if (jFTF_EngCut_Grow.getValue() !=null) {
                int dias = (getValueInt(jFTF_EngCut_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngCut_CPV.getValue())) + getValue(jFTF_EngCut_Peso.getValue());
                jLabel_value_EngCut_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
        }
        else if (evt.getPropertyName().equals("DataCategCUTPrice")) {
            this.jFTF_EngCut_Precio.setValue(evt.getNewValue());
            this.jFTF_VentaCut_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_VentaCut_Precio.getValue()) * getValue(jFTF_VentaCut_Peso.getValue());
            jLabel_value_VentaCut_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }

        else if (evt.getPropertyName().equals("DataCategCUTToGrow")) {
            this.jFTF_EngCut_Grow.setValue(evt.getNewValue());

            int dias = (getValueInt(jFTF_EngCut_Grow.getValue())*30);
            double peso_final_engorde = (dias * getValue(jFTF_EngCut_CPV.getValue())) + getValue(jFTF_EngCut_Peso.getValue());
            jLabel_value_EngCut_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
        }
        else if (evt.getPropertyName().equals("DataCategCUTWeight")) {
            this.jFTF_EngCut_Peso.setValue(evt.getNewValue());

            if (jFTF_EngCut_CPV.getValue()!=null && jFTF_EngCut_Grow.getValue() !=null){
                int dias = (getValueInt(jFTF_EngCut_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngCut_CPV.getValue())) + getValue(jFTF_EngCut_Peso.getValue());
                jLabel_value_EngCut_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
            this.jFTF_VentaCut_Peso.setValue(evt.getNewValue());
            if (jFTF_VentaCut_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_VentaCut_Precio.getValue()) * getValue(jFTF_VentaCut_Peso.getValue());
                jLabel_value_VentaCut_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }


        }
        else if (evt.getPropertyName().equals("DataCategVacaNPTWeight")) {
            this.jFTF_NPT_Peso.setValue(evt.getNewValue());
            if (jFTF_NPT_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_NPT_Precio.getValue()) * getValue(jFTF_NPT_Peso.getValue());
                jLabel_value_NTP_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaNPTPrice")) {
            this.jFTF_NPT_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_NPT_Precio.getValue()) * getValue(jFTF_NPT_Peso.getValue());
            jLabel_value_NTP_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategTerneroWeight")) {
            this.jFTF_Terneros_Peso.setValue(evt.getNewValue());
            if (jFTF_Terneros_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_Terneros_Precio.getValue()) * getValue(jFTF_Terneros_Peso.getValue());
                jLabel_value_Terneros_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategTerneroPrice")) {
            this.jFTF_Terneros_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_Terneros_Precio.getValue()) * getValue(jFTF_Terneros_Peso.getValue());
            jLabel_value_Terneros_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategTerneraWeight")) {
            this.jFTF_Terneras_Peso.setValue(evt.getNewValue());
            if (jFTF_Terneras_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_Terneras_Precio.getValue()) * getValue(jFTF_Terneras_Peso.getValue());
                jLabel_value_Terneras_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategTerneraPrice")) {
            this.jFTF_Terneras_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_Terneras_Precio.getValue()) * getValue(jFTF_Terneras_Peso.getValue());
            jLabel_value_Terneras_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }else if (evt.getPropertyName().equals("DataCategVacaDescartePresWeight")) {
            this.jFTF_DescartePres_Peso.setValue(evt.getNewValue());
            if (jFTF_DescartePres_Precio.getValue()!= null){
                Double precio_por_cabeza = getValue(jFTF_DescartePres_Precio.getValue()) * getValue(jFTF_DescartePres_Peso.getValue());
                jLabel_value_DescartePres_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaDescartePresPrice")) {
            this.jFTF_DescartePres_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_DescartePres_Precio.getValue()) * getValue(jFTF_DescartePres_Peso.getValue());
            jLabel_value_DescartePres_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }else if (evt.getPropertyName().equals("DataCategtToroViejoWeight")) {
            this.jFTF_ToroViejo_Peso.setValue(evt.getNewValue());
            if (jFTF_ToroViejo_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_ToroViejo_Precio.getValue()) * getValue(jFTF_ToroViejo_Peso.getValue());
                jLabel_value_ToroViejo_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategtToroViejoPrice")) {
            this.jFTF_ToroViejo_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_ToroViejo_Precio.getValue()) * getValue(jFTF_ToroViejo_Peso.getValue());
            jLabel_value_ToroViejo_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
        }
    
}
