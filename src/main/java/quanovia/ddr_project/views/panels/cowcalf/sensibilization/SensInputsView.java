package quanovia.ddr_project.views.panels.cowcalf.sensibilization;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import quanovia.Sensitization.api.input.SensitizedFormattedTextField;
import quanovia.Sensitization.api.process.methods.NumericSensitivizationMethod;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.Panel;
import quanovia.ddr_project.util.Round;

// Panel de entradas sensibilizables: reacciona a cambios de propiedades actualizando
// campos, etiquetas y el estado de habilitacion de sus sub-paneles.
public class SensInputsView extends javax.swing.JPanel implements PropertyChangeListener {
    double torosAReponer = 0d;
    // Cantidades de NPT 1 y 2; cuando ambas llegan a 0 se deshabilita el panel NPT.
    int npt1 = 0;
    int npt2 = 0;
    boolean engordoVacios = false;
    boolean engordoCuts = false;
    private JCheckBox jCheckReposicionPropia;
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
    private JPanel jPanelRepPropia;
    private JPanel jPanelRepVaq;
    private JPanel jPanelTerneras;
    private JPanel jPanelTerneros;
    private JPanel jPanelToroNuevo;
    private JPanel jPanelToroViejo;
    private JPanel jPanelUsaToros;
    private JPanel jPanelVentaCut;
    private JPanel jPanelVentaVacaVacia;
    private JPanel jPanelVentaVaqVacia;
    private JPanel jPanelVientresVacios;
    private JRadioButton jRadioServicioNatural;
    private JFormattedTextField jftCUTs;
    private JFormattedTextField jftDescarte;
    private JFormattedTextField jftDescartePreServ;
    private JFormattedTextField jftMermaPS;
    private JFormattedTextField jftMermaSD;
    private JFormattedTextField jftMermaTD;

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            if (evt.getPropertyName().equals("cantidadVientres")) {
                jftVientres.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("TasaPreniez")) {
                jftPrenez.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("TasaDescarte")) {
                jftDescarte.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("TasaCut")) {
                jftCUTs.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MermaTP")) {
                jftMermaTP.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MermaPS")) {
                jftMermaPS.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("Mortandad")) {
                jftMortandad.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MermaTD")) {
                jftMermaTD.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MortandadCUTs")) {
                jftMortandadCUTs.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("mermaSD")) {
                jftMermaSD.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("usa reposicion propia")) {
                boolean reposicion_propia = (Boolean) evt.getNewValue();
                Panel.setEnableChildrens(jPanelRepPropia, reposicion_propia);
                jCheckReposicionPropia.setSelected(reposicion_propia);
            } else if (evt.getPropertyName().equals("probabilidad de que nascan hembras")) {
                jftProbHembras.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("mortandad vaquillonas")) {
                jftMortandadVaq.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("descarte preservicio")) {
                jftDescartePreServ.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("usa toros")) {
                boolean usa_toros = (Boolean) evt.getNewValue();
                Panel.setEnableChildrens(jPanelUsaToros, usa_toros);
                jRadioServicioNatural.setSelected(usa_toros);
            } else if (evt.getPropertyName().equals("PorcentajeToros")) {
                jftPcjToros.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("VidaUtilToros")) {
                jftVidaUtilToros.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("GastosPorCompraHacienda")) {
                jFTF_GastosCompra.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("GastosPorVentaHacienda")) {
                jFTF_GastosVenta.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("DataCategVaquillonaRepCompraWeigh")) {
                jFTF_CompraVaq_Peso.setValue(evt.getNewValue());
                if (jFTF_CompraVaq_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_CompraVaq_Precio.getValue())
                            * getValue(jFTF_CompraVaq_Peso.getValue());
                    jLabel_value_CompraVaq_Precio_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else if (evt.getPropertyName().equals("DataCategVaquillonaRepCompraPrice")) {
                jFTF_CompraVaq_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_CompraVaq_Precio.getValue())
                        * getValue(jFTF_CompraVaq_Peso.getValue());
                jLabel_value_CompraVaq_Precio_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else if (evt.getPropertyName().equals("DataCategtToroNuevoWeight")) {
                jFTF_ToroNuevo_Peso.setValue(evt.getNewValue());
                if (jFTF_ToroNuevo_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_ToroNuevo_Precio.getValue())
                            / getValue(jFTF_ToroNuevo_Peso.getValue());
                    jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else if (evt.getPropertyName().equals("DataCategtToroNuevoPrice")) {
                jFTF_ToroNuevo_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = ((Double) evt.getNewValue())
                        / getValue(jFTF_ToroNuevo_Peso.getValue());
                jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else if (evt.getPropertyName().equals("EngordoVientresVacios")) {
                engordoVacios = (Boolean) evt.getNewValue();
                if (engordoVacios) {
                    // Engorde
                    jPanelEngordeVacaVacia.setVisible(true);
                    jPanelEngordeVaqVacia.setVisible(true);
                    // Venta
                    jPanelVentaVacaVacia.setVisible(false);
                    jPanelVentaVaqVacia.setVisible(false);
                    // PASAR PARAMETROS SENSIBILIZABLES VENTA A ENGORDE Y LIMPIAR PADRE CHILD
                    // VACA
                    if (((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Precio)
                                .setSensitivizationMethod(method);
                    }
                    // VAQUILLONAS
                    if (((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Precio)
                                .setSensitivizationMethod(method);
                    }
                } else {
                    // Engorde
                    jPanelEngordeVacaVacia.setVisible(false);
                    jPanelEngordeVaqVacia.setVisible(false);
                    // Venta
                    jPanelVentaVacaVacia.setVisible(true);
                    jPanelVentaVaqVacia.setVisible(true);
                    if (((SensitizedFormattedTextField) jFTF_EngVacaVacia_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVacaVacia_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Precio)
                                .setSensitivizationMethod(method);
                    }
                    // VAQUILLONAS
                    if (((SensitizedFormattedTextField) jFTF_EngVaqVacia_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVaqVacia_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Precio)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVaqVacia_CPV).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_CPV)
                                .setSensitivizationMethod(null);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVaqVacia_Grow).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Grow)
                                .setSensitivizationMethod(null);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVacaVacia_CPV).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_CPV)
                                .setSensitivizationMethod(null);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVacaVacia_Grow).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Grow)
                                .setSensitivizationMethod(null);
                    }
                } //END VAC
            } else // Vaca vacia - CPV
            if (evt.getPropertyName().equals("DataCategVacaVaciaLwg")) {
                jFTF_EngVacaVacia_CPV.setValue(evt.getNewValue());
                if (jFTF_EngVacaVacia_Grow.getValue() != null) {
                    int dias = getValueInt(jFTF_EngVacaVacia_Grow.getValue()) * 30;
                    double peso_final_engorde = dias
                            * getValue(jFTF_EngVacaVacia_CPV.getValue())
                            + getValue(
                                    jFTF_EngVacaVacia_Peso.getValue());
                    jLabel_value_EngVacaVacia_Peso_final
                            .setText("" + Round.roundToInt(peso_final_engorde));
                }
            } else // Vaca vacia - Precio
            if (evt.getPropertyName().equals("DataCategVacaVaciaPrice")) {
                jFTF_EngVacaVacia_Precio.setValue(evt.getNewValue());
                jFTF_VentaVacaVacia_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_VentaVacaVacia_Precio.getValue())
                        * getValue(jFTF_VentaVacaVacia_Peso.getValue());
                jLabel_value_VentaVacaVacia_Precio_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else // Vaca vacia - Meses de engorde
            if (evt.getPropertyName().equals("DataCategVacaVaciaToGrow")) {
                jFTF_EngVacaVacia_Grow.setValue(evt.getNewValue());
                int dias = getValueInt(jFTF_EngVacaVacia_Grow.getValue()) * 30;
                double peso_final_engorde = dias * getValue(jFTF_EngVacaVacia_CPV.getValue())
                        + getValue(jFTF_EngVacaVacia_Peso.getValue());
                jLabel_value_EngVacaVacia_Peso_final
                        .setText("" + Round.roundToInt(peso_final_engorde));
            } else // Vaca vacia - Peso
            if (evt.getPropertyName().equals("DataCategVacaVaciaWeight")) {
                jFTF_EngVacaVacia_Peso.setValue(evt.getNewValue());
                if ((jFTF_EngVacaVacia_CPV.getValue() != null)
                        && (jFTF_EngVacaVacia_Grow.getValue() != null)) {
                    int dias = getValueInt(jFTF_EngVacaVacia_Grow.getValue()) * 30;
                    double peso_final_engorde = dias
                            * getValue(jFTF_EngVacaVacia_CPV.getValue())
                            + getValue(
                                    jFTF_EngVacaVacia_Peso.getValue());
                    jLabel_value_EngVacaVacia_Peso_final
                            .setText("" + Round.roundToInt(peso_final_engorde));
                }

                jFTF_VentaVacaVacia_Peso.setValue(evt.getNewValue());
                if (jFTF_VentaVacaVacia_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_VentaVacaVacia_Precio.getValue())
                            * getValue(jFTF_VentaVacaVacia_Peso.getValue());
                    jLabel_value_VentaVacaVacia_Precio_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Vaquillona vacia - CPV
            if (evt.getPropertyName().equals("DataCategVaquillonaVaciaLwg")) {
                jFTF_EngVaqVacia_CPV.setValue(evt.getNewValue());
                if (jFTF_EngVaqVacia_Grow.getValue() != null) {
                    int dias = getValueInt(jFTF_EngVaqVacia_Grow.getValue()) * 30;
                    double peso_final_engorde = dias
                            * getValue(jFTF_EngVaqVacia_CPV.getValue())
                            + getValue(
                                    jFTF_EngVaqVacia_Peso.getValue());
                    jLabel_value_EngVaqVacia_Peso_final
                            .setText("" + Round.roundToInt(peso_final_engorde));
                }
            } else // Vaquillona vacia - Precio
            if (evt.getPropertyName().equals("DataCategVaquillonaVaciaPrice")) {
                jFTF_EngVaqVacia_Precio.setValue(evt.getNewValue());

                jFTF_VentaVaqVacia_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_VentaVaqVacia_Precio.getValue())
                        * getValue(jFTF_VentaVaqVacia_Peso.getValue());
                jLabel_value_VentaVaqVacia_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else //Vaquillona Vacia - Meses de engorde
            if (evt.getPropertyName().equals("DataCategVaquillonaVaciaToGrow")) {
                jFTF_EngVaqVacia_Grow.setValue(evt.getNewValue());
                int dias = getValueInt(jFTF_EngVaqVacia_Grow.getValue()) * 30;
                double peso_final_engorde = dias * getValue(jFTF_EngVaqVacia_CPV.getValue())
                        + getValue(jFTF_EngVaqVacia_Peso.getValue());
                jLabel_value_EngVaqVacia_Peso_final
                        .setText("" + Round.roundToInt(peso_final_engorde));
            } else // Vaquillona vacia - Peso
            if (evt.getPropertyName().equals("DataCategVaquillonaVaciaWeight")) {
                jFTF_EngVaqVacia_Peso.setValue(evt.getNewValue());
                if ((jFTF_EngVaqVacia_CPV.getValue() != null)
                        && (jFTF_EngVaqVacia_Grow.getValue() != null)) {
                    int dias = getValueInt(jFTF_EngVaqVacia_Grow.getValue()) * 30;
                    double peso_final_engorde = dias
                            * getValue(jFTF_EngVaqVacia_CPV.getValue())
                            + getValue(
                                    jFTF_EngVaqVacia_Peso.getValue());
                    jLabel_value_EngVaqVacia_Peso_final
                            .setText("" + Round.roundToInt(peso_final_engorde));

                }

                jFTF_VentaVaqVacia_Peso.setValue(evt.getNewValue());
                if (jFTF_VentaVaqVacia_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_VentaVaqVacia_Precio.getValue())
                            * getValue(jFTF_VentaVaqVacia_Peso.getValue());
                    jLabel_value_VentaVaqVacia_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));

                }
            } else // Categ Descarte Vaquillonas - Precio
            if (evt.getPropertyName().equals("DataCategVaquillonaDescartePrice")) {
                jFTF_DescarteVaq_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_DescarteVaq_Precio.getValue())
                        * getValue(jFTF_DescarteVaq_Peso.getValue());
                jLabel_value_DescarteVaq_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else //Categ Descarte Vaquillonas - Peso
            if (evt.getPropertyName().equals("DataCategVaquillonaDescarteWeight")) {
                jFTF_DescarteVaq_Peso.setValue(evt.getNewValue());
                if (jFTF_DescarteVaq_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_DescarteVaq_Precio.getValue())
                            * getValue(jFTF_DescarteVaq_Peso.getValue());
                    jLabel_value_DescarteVaq_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Categ Descarte Vacas - Precio
            if (evt.getPropertyName().equals("DataCategVacaDescartePrice")) {
                jFTF_DescarteVaca_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_DescarteVaca_Precio.getValue())
                        * getValue(jFTF_DescarteVaca_Peso.getValue());
                jLabel_value_DescarteVaca_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else //Categ Descarte Vacas - Peso
            if (evt.getPropertyName().equals("DataCategVacaDescarteWeight")) {
                jFTF_DescarteVaca_Peso.setValue(evt.getNewValue());
                if (jFTF_DescarteVaca_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_DescarteVaca_Precio.getValue())
                            * getValue(jFTF_DescarteVaca_Peso.getValue());
                    jLabel_value_DescarteVaca_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Categoria Engorde Cut Vacas - Engordariamos
            if (evt.getPropertyName().equals("EngordoCUTS")) {
                engordoCuts = (Boolean) evt.getNewValue();
                if (engordoCuts) {
                    // Engorde
                    jPanelEngordeCut.setVisible(true);
                    // Venta
                    jPanelVentaCut.setVisible(false);
                    if (((SensitizedFormattedTextField) jFTF_VentaCut_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaCut_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaCut_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngCut_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_VentaCut_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaCut_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaCut_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngCut_Precio)
                                .setSensitivizationMethod(method);
                    }
                } else {
                    // Engorde
                    jPanelEngordeCut.setVisible(false);
                    // Venta
                    jPanelVentaCut.setVisible(true);
                    if (((SensitizedFormattedTextField) jFTF_EngCut_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngCut_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngCut_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaCut_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngCut_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngCut_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngCut_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaCut_Precio)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngCut_CPV).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngCut_CPV)
                                .setSensitivizationMethod(null);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngCut_Grow).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngCut_Grow)
                                .setSensitivizationMethod(null);
                    }
                }
            } else // Categoria Engorde Cut Vacas - CPV
            if (evt.getPropertyName().equals("DataCategCUTLwg")) {
                jFTF_EngCut_CPV.setValue(evt.getNewValue());
                if (jFTF_EngCut_Grow.getValue() != null) {
                    int dias = getValueInt(jFTF_EngCut_Grow.getValue()) * 30;
                    double peso_final_engorde = dias * getValue(jFTF_EngCut_CPV.getValue())
                            + getValue(jFTF_EngCut_Peso.getValue());
                    jLabel_value_EngCut_Peso_final.setText("" + Round.roundToInt(peso_final_engorde));
                }
            } else // Categoria Engorde Cut Vacas - Precio
            if (evt.getPropertyName().equals("DataCategCUTPrice")) {
                jFTF_EngCut_Precio.setValue(evt.getNewValue());
                // Tambien se actualiza el precio de venta.
                jFTF_VentaCut_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_VentaCut_Precio.getValue())
                        * getValue(jFTF_VentaCut_Peso.getValue());
                jLabel_value_VentaCut_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else //Categoria Engorde Cut Vacas - Meses de engorde
            if (evt.getPropertyName().equals("DataCategCUTToGrow")) {
                jFTF_EngCut_Grow.setValue(evt.getNewValue());
                int dias = getValueInt(jFTF_EngCut_Grow.getValue()) * 30;
                double peso_final_engorde = dias * getValue(jFTF_EngCut_CPV.getValue())
                        + getValue(jFTF_EngCut_Peso.getValue());
                jLabel_value_EngCut_Peso_final.setText("" + Round.roundToInt(peso_final_engorde));
            } else //Categoria Engorde Cut Vacas - Peso
            if (evt.getPropertyName().equals("DataCategCUTWeight")) {
                jFTF_EngCut_Peso.setValue(evt.getNewValue());
                if ((jFTF_EngCut_CPV.getValue() != null) && (jFTF_EngCut_Grow.getValue() != null)) {
                    int dias = getValueInt(jFTF_EngCut_Grow.getValue()) * 30;
                    double peso_final_engorde = dias * getValue(jFTF_EngCut_CPV.getValue())
                            + getValue(jFTF_EngCut_Peso.getValue());
                    jLabel_value_EngCut_Peso_final.setText("" + Round.roundToInt(peso_final_engorde));
                }

                jFTF_VentaCut_Peso.setValue(evt.getNewValue());
                if (jFTF_VentaCut_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_VentaCut_Precio.getValue())
                            * getValue(jFTF_VentaCut_Peso.getValue());
                    jLabel_value_VentaCut_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // VACA NPT 1 y 2 PESO
            if (evt.getPropertyName().equals("DataCategVacaNPTWeight")) {
                jFTF_NPT_Peso.setValue(evt.getNewValue());
                if (jFTF_NPT_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_NPT_Precio.getValue())
                            * getValue(jFTF_NPT_Peso.getValue());
                    jLabel_value_NTP_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
                }
            } else // VACA NPT 1 y 2 precio
            if (evt.getPropertyName().equals("DataCategVacaNPTPrice")) {
                jFTF_NPT_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_NPT_Precio.getValue())
                        * getValue(jFTF_NPT_Peso.getValue());
                jLabel_value_NTP_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else // TERNEROS
            if (evt.getPropertyName().equals("DataCategTerneroWeight")) {
                jFTF_Terneros_Peso.setValue(evt.getNewValue());
                if (jFTF_Terneros_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_Terneros_Precio.getValue())
                            * getValue(jFTF_Terneros_Peso.getValue());
                    jLabel_value_Terneros_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else if (evt.getPropertyName().equals("DataCategTerneroPrice")) {
                jFTF_Terneros_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_Terneros_Precio.getValue())
                        * getValue(jFTF_Terneros_Peso.getValue());
                jLabel_value_Terneros_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else // TERNERAS
            if (evt.getPropertyName().equals("DataCategTerneraWeight")) {
                jFTF_Terneras_Peso.setValue(evt.getNewValue());
                if (jFTF_Terneras_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_Terneras_Precio.getValue())
                            * getValue(jFTF_Terneras_Peso.getValue());
                    jLabel_value_Terneras_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
                }
            } else if (evt.getPropertyName().equals("DataCategTerneraPrice")) {
                jFTF_Terneras_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_Terneras_Precio.getValue())
                        * getValue(jFTF_Terneras_Peso.getValue());
                jLabel_value_Terneras_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else // Vacas Descarte presevicio - PESO
            if (evt.getPropertyName().equals("DataCategVacaDescartePresWeight")) {
                jFTF_DescartePres_Peso.setValue(evt.getNewValue());
                if (jFTF_DescartePres_Precio.getValue() != null) {
                    Double precio_por_cabeza = getValue(jFTF_DescartePres_Precio.getValue())
                            * getValue(jFTF_DescartePres_Peso.getValue());
                    jLabel_value_DescartePres_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Vacas Descarte preservicio - Precio
            if (evt.getPropertyName().equals("DataCategVacaDescartePresPrice")) {
                jFTF_DescartePres_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_DescartePres_Precio.getValue())
                        * getValue(jFTF_DescartePres_Peso.getValue());
                jLabel_value_DescartePres_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else //Toros Viejos - Peso
            if (evt.getPropertyName().equals("DataCategtToroViejoWeight")) {
                jFTF_ToroViejo_Peso.setValue(evt.getNewValue());
                if (jFTF_ToroViejo_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_ToroViejo_Precio.getValue())
                            * getValue(jFTF_ToroViejo_Peso.getValue());
                    jLabel_value_ToroViejo_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Toros Viejos - Precio
            if (evt.getPropertyName().equals("DataCategtToroViejoPrice")) {
                jFTF_ToroViejo_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_ToroViejo_Precio.getValue())
                        * getValue(jFTF_ToroViejo_Peso.getValue());
                jLabel_value_ToroViejo_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else if (evt.getPropertyName().equals("cantidadVacaVacia")) {
                int vientresVacios = (Integer) evt.getNewValue();
                if (vientresVacios > 0) {
                    Panel.setEnableChildrens(jPanelVientresVacios, true);
                } else {
                    Panel.setEnableChildrens(jPanelVientresVacios, false);
                }
            } else if (evt.getPropertyName().equals("cantidadVacaDescarte")) {
                int descartesVarios = (Integer) evt.getNewValue();
                if (descartesVarios > 0) {
                    Panel.setEnableChildrens(jPanelDescartesVarios, true);
                } else {
                    Panel.setEnableChildrens(jPanelDescartesVarios, false);
                }
            } else if (evt.getPropertyName().equals("cantidadVacaCUT")) {
                int cuts = (Integer) evt.getNewValue();
                if (cuts > 0) {
                    Panel.setEnableChildrens(jPanelCuts, true);
                } else {
                    Panel.setEnableChildrens(jPanelCuts, false);
                }
            } else if (evt.getPropertyName().equals("cantidadVacaNPT1")) {
                npt1 = (Integer) evt.getNewValue();
                if ((npt1 + npt2) > 0) {
                    Panel.setEnableChildrens(jPanelNPT, true);
                } else {
                    Panel.setEnableChildrens(jPanelNPT, false);
                }
            } else if (evt.getPropertyName().equals("cantidadVacaNPT2")) {
                npt2 = (Integer) evt.getNewValue();
                if ((npt1 + npt2) > 0) {
                    Panel.setEnableChildrens(jPanelNPT, true);
                } else {
                    Panel.setEnableChildrens(jPanelNPT, false);
                }
            } else if (evt.getPropertyName().equals("terneros machos")) {
                int terneros = (Integer) evt.getNewValue();
                if (terneros > 0) {
                    Panel.setEnableChildrens(jPanelTerneros, true);
                } else {
                    Panel.setEnableChildrens(jPanelTerneros, false);
                }
            } else if (evt.getPropertyName().equals("terneras a venta")) {
                int terneras = (Integer) evt.getNewValue();
                if (terneras > 0) {
                    Panel.setEnableChildrens(jPanelTerneras, true);
                } else {
                    Panel.setEnableChildrens(jPanelTerneras, false);
                }
            } else if (evt.getPropertyName().equals("vaquillonas descartadas")) {
                int descarteVaqPreservicio = (Integer) evt.getNewValue();
                if (descarteVaqPreservicio > 0) {
                    Panel.setEnableChildrens(jPanelDescartePres, true);
                } else {
                    Panel.setEnableChildrens(jPanelDescartePres, false);
                }
            } else if (evt.getPropertyName().equals("cantidadReposicionRequeridaDeToros")) {
                torosAReponer = (Integer) evt.getNewValue();
                if (torosAReponer > 0) {
                    Panel.setEnableChildrens(jPanelToroNuevo, true);
                    Panel.setEnableChildrens(jPanelToroViejo, true);
                } else {
                    Panel.setEnableChildrens(jPanelToroNuevo, false);
                    Panel.setEnableChildrens(jPanelToroViejo, false);
                }
            } else if (evt.getPropertyName().equals("cantidadReposicionXCompra")) {
                Integer rep = (Integer) evt.getNewValue();
                if (rep > 0) {
                    Panel.setEnableChildrens(jPanelRepVaq, true);
                } else {
                    Panel.setEnableChildrens(jPanelRepVaq, false);
                }
            }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }
}
