package quanovia.ddr_project.views.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgraph.JGraph;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphModel;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.graph.MyDefaultCell;
import quanovia.ddr_project.util.graph.MyDefaultEdge;
import quanovia.ddr_project.util.graph.MyGraph;
import quanovia.ddr_project.util.input_component_listener.ChangeListener;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

/**
 * Panel para el ingreso de cabezas de ganado
 *
 */
public class PanelSubcircuitCUTs extends JPanel {

    private double merma_TD_cuts;
    private double mortandad_cuts;
    private int nro_cuts;
    private int nro_cuts_no_destetadas;
    private int nro_cuts_con_cria;
    private int nro_cuts_muertas;
    private int nro_cuts_destetadas;
    private GraphModel model; //Modelo de datos para graficos (como un vector) 
    private JGraph graph; //Area para dibujar grafico
    private DefaultGraphCell[] cells;// Vector que contiene celdas para crear las figuras a dibujar
    private JFormattedTextField jtfMermaTD;
    private JFormattedTextField jtfMortalidadCuts;
    private DDRController controller;
    private ChangeListener changeListener;

    /**
     * Creates new form PanelSubcircuitCUTs
     *
     * @param controller
     */
    public PanelSubcircuitCUTs(DDRController controller, ChangeListener changeListener) {
        // The order matters. The controller must be set before initGraph asks it for the model.
        // initGraph creates the text fields and graph, which DrawGraph and the listener methods
        // need to exist.
        this.controller = controller;
        initComponents();
        initGraph();  // metodo para inicializar el grafico
        DrawGraph();  // metodo para dibujar el grafico
        listenerMermaTD();
        listenerMortalidadCuts();
        addListenersToInputComponents(changeListener);

    }

    /**
     * Procedimiento para crear el área donde se dibujará el grafico
     *
     * @sideeffect: crea graph en JGraph
     */
    public void initGraph() {
        /*Se crea el grafico en JGraph*/
        graph = MyGraph.createGraph(graph, model);
        MyGraph.setSizeGraph(graph, 500, 200); //Se establece el tamaño del grafico (ancho, alto)
        MyGraph.setBackgroundGraph(graph, new Color(245, 255, 250)); // se establece el color de fondo del area donde se va a dibujar el grafico
        MyGraph.setBorderGraph(graph, Color.BLACK, 1); //se establece el borde (color y espesor) del area donde se va a dibujar el grafico
        MyGraph.disableGraphEditableOptions1(graph);
        //inicializar campos de texto con caracter percent
        jtfMermaTD = new JFormattedTextField(FormatFactory.createFormat("Pcj_mermaTD", controller.getDDRModel(this)));
        // The verifier and the format share the same model key, so range checks and display agree
        // for this field.
        jtfMermaTD.setInputVerifier(new MyInputVerifier(controller.getDDRModel(this), "Pcj_mermaTD", 1));
        jtfMortalidadCuts = new JFormattedTextField(FormatFactory.createFormat("Pcj_mortandad_cuts", controller.getDDRModel(this)));
        jtfMortalidadCuts.setInputVerifier(new MyInputVerifier(controller.getDDRModel(this), "Pcj_mortandad_cuts", 1));
        //Se establecen propiedades a los campos de texto
        setPropertiesJTF(jtfMermaTD, 45, 30, 285, 85, new Color(245, 246, 206), Color.BLACK);
        setPropertiesJTF(jtfMortalidadCuts, 45, 30, 175, 140, new Color(245, 246, 206), Color.BLACK);
        graph.add(jtfMermaTD);
        graph.add(jtfMortalidadCuts);
        add(graph, BorderLayout.CENTER);
    }

    /**
     *
     * @param jtf
     * @param width
     * @param height
     * @param posx
     * @param posy
     * @param color
     * @sideffect inicializa el campo de texto con las propiedades dadas
     * (caracter percent)
     */
    public void setPropertiesJTF(JFormattedTextField jtf, int width, int height, int posx, int posy, Color color, Color colorBrode) {
        jtf.setFont(new Font("Tahoma", 1, 10));
        jtf.setSize(width, height);
        jtf.setBackground(color);
        jtf.setLocation(posx, posy);
        jtf.setBorder(BorderFactory.createLineBorder(colorBrode));
        jtf.setHorizontalAlignment(SwingConstants.CENTER);

    }

    /**
     * Método para dibujar el grafico
     *
     * @sideffect: dibuja grafico en panel
     */
    public void DrawGraph() {
        int color_posicion = 2; //Varible auxiliar
        /*Se crea el numero de celdas para las figuras*/
        cells = new DefaultGraphCell[24];

        //Figuras para dibujar las celdas del grafico
        cells[0] = MyDefaultCell.createVertexNumeric(0, 0, 30, 0.0, 24.0, new Color(0, 100, 200), false, 11, true);  // cuadro
        //Flujo Cabezas de CUTs
        cells[1] = MyDefaultCell.createVertexNumeric(0, 325, 30, 35.0, 25.0, new Color(245, 208, 164), false, 11, true);  //Circulo //VACAS CUT
        cells[2] = MyDefaultCell.createVertexString("Vacas CUT", 250, 30, 75.0, 25.0, new Color(245, 208, 164), "<FONT color=#000000>", false, 11, graph);
        //Vacas con cria
        cells[3] = MyDefaultCell.createVertexNumeric(0, 215, 88, 35.0, 25.0, new Color(245, 208, 164), false, 11, true);  //Circulo //VACAS CUT
        cells[4] = MyDefaultCell.createVertexString("Vacas CUT", 140, 88, 75.0, 25.0, new Color(245, 208, 164), "<FONT color=#000000>", false, 11, graph);
        //% merma TD Cuts
        cells[5] = MyDefaultCell.createVertexNumeric(0, 285, 85, 45.0, 30.0, new Color(245, 246, 206), false, 10, true); //%Merma TD CUT
        cells[6] = MyDefaultCell.createVertexString("%merma tacto-destete", 315, 40, 80, 60.0, null, "<FONT color=#606060>", true, 11, graph);
        //Nro Cabezas no destetadas
        cells[7] = MyDefaultCell.createVertexNumeric(0, 360, 88, 35.0, 25.0, new Color(146, 201, 149), false, 11, true);
        cells[8] = MyDefaultCell.createVertexString("Viejas sin cría", 395, 88, 75.0, 25.0, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        //Nro Cabezas CUT destetadas
        cells[9] = MyDefaultCell.createVertexNumeric(0, 105, 143, 35.0, 25.0, new Color(146, 201, 149), false, 11, true);
        cells[10] = MyDefaultCell.createVertexString("Vacas CUT destetadas", 30, 143, 75.0, 25.0, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        //% Mortalidad de CUTs
        cells[11] = MyDefaultCell.createVertexNumeric(0, 175, 140, 45.0, 30.0, new Color(245, 246, 206), false, 10, true); //%Mortandad CUT
        cells[12] = MyDefaultCell.createVertexString("%mortandad vacas CUT", 205, 102, 65, 40.0, null, "<FONT color=#606060>", true, 11, graph);
        //Nro Cabezas CUT muertas
        cells[13] = MyDefaultCell.createVertexNumeric(0, 250, 143, 35.0, 25.0, new Color(245, 169, 169), false, 11, true);
        cells[14] = MyDefaultCell.createVertexString("Vacas CUT muertas", 285, 143, 75.0, 25.0, new Color(245, 169, 169), "<FONT color=#000000>", false, 11, graph);

        //Enlazamiento P1
        cells[15] = MyDefaultCell.createVertexNumeric(0, 31, 195, 75.0, 0.0, new Color(244, 164, 96), false, 11, true);  //Flecha FIN FLUJO CUTs

        DefaultEdge edge = new DefaultEdge();
        color_posicion = 16;
        //Conexion al primer punto
        MyDefaultEdge.ConnectionsSimple(edge, cells, 0, 2, color_posicion, false, new Color(244, 164, 96));
        //INICIO FLUJO DE CABEZAS DE CUT        
        //Enlazar puntos de paso (diferente color_posicion)
        MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 2, 5, color_posicion + 1, color_posicion + 4, false, new Color(244, 164, 96), graph);
        MyDefaultEdge.ConnectionsSimple(edge, cells, 5, 3, color_posicion + 2, false, new Color(244, 164, 96)); //conexion de dato (diferente color_posicion)
        MyDefaultEdge.ConnectionsSimple(edge, cells, 5, 7, color_posicion + 3, false, new Color(0, 128, 0)); //conexion de dato (diferente color_posicion)

        MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 4, 11, color_posicion + 4, color_posicion + 4, false, new Color(244, 164, 96), graph);
        MyDefaultEdge.ConnectionsSimple(edge, cells, 11, 9, color_posicion + 5, false, new Color(244, 164, 96)); //conexion de dato (diferente color_posicion)
        MyDefaultEdge.ConnectionsSimple(edge, cells, 11, 13, color_posicion + 6, false, new Color(180, 4, 4)); //conexion de dato (diferente color_posicion)
        MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 10, 15, color_posicion + 7, color_posicion + 4, false, new Color(153, 0, 153), graph); //FIN, CONEXION CABEZAS DE CUTS

        //ADICION DE CELDAS AL GRAFICO (AREA DE DIBUJO)
        graph.getGraphLayoutCache().insert(cells);

        //Establecer colores de celdas
        color_posicion = 2;
        // This visits the even indices 2 to 14. It skips 6 and 12 because those label cells were
        // created with a null background.
        while (color_posicion < 15) {
            if (color_posicion != 6 && color_posicion != 12) {
                MyDefaultCell.setCellBackground(cells[color_posicion], graph);
            }
            color_posicion = color_posicion + 2;
            MyDefaultCell.setCellColorBorder(cells[1], new Color(210, 105, 30), graph);
            MyDefaultCell.setCellColorBorder(cells[2], new Color(210, 105, 30), graph);
            MyDefaultCell.setCellColorBorder(cells[3], new Color(210, 105, 30), graph);
            MyDefaultCell.setCellColorBorder(cells[4], new Color(210, 105, 30), graph);

            MyDefaultCell.setCellColorBorder(cells[7], new Color(0, 128, 0), graph);
            MyDefaultCell.setCellColorBorder(cells[8], new Color(0, 128, 0), graph);
            MyDefaultCell.setCellColorBorder(cells[10], new Color(0, 128, 0), graph);
            MyDefaultCell.setCellColorBorder(cells[9], new Color(0, 128, 0), graph);

            MyDefaultCell.setCellColorBorder(cells[13], new Color(180, 4, 4), graph);
            MyDefaultCell.setCellColorBorder(cells[14], new Color(180, 4, 4), graph);

        }

    }

    /**
     * Procedimiento para inicializar los datos que se vana usar en el grafico
     */
    public void initValues() {
        // This copies the stored fields into the cells and text fields. It does not recompute
        // anything, so values given through the setters are shown exactly as given, even if they
        // do not add up.
        MyDefaultCell.setUserObject(nro_cuts, cells[1], graph);
        MyDefaultCell.setUserObject(nro_cuts_con_cria, cells[3], graph);
        MyDefaultCell.setUserObject(nro_cuts_destetadas, cells[9], graph);
        MyDefaultCell.setUserObject(nro_cuts_muertas, cells[13], graph);
        MyDefaultCell.setUserObject(nro_cuts_no_destetadas, cells[7], graph);
        jtfMermaTD.setValue(merma_TD_cuts);
        jtfMortalidadCuts.setValue(mortandad_cuts);

    }

    /**
     * Procedimiento que contiene las operaciones que conlleva actualizar en
     * grafico
     */
    public void updateValues() {

        try {
            //% Merma TD
            double mermaTD = getValue(jtfMermaTD.getValue());
            int cutNoDestetada = Round.roundToInt(mermaTD * nro_cuts); // CUTs que no se van a destetar
            MyDefaultCell.setUserObject(cutNoDestetada, cells[7], graph);

            // Each split takes a rounded part and a remainder, so the two branches always add back
            // to their parent: 7 + 3 = nro_cuts and 13 + 9 = the with-calf count.
            int cutConCria = nro_cuts - cutNoDestetada; //nro cuts con cría
            MyDefaultCell.setUserObject(cutConCria, cells[3], graph);

            //% Mortandad de CUT
            double mortandadCut = getValue(jtfMortalidadCuts.getValue());
            // Mortality applies to the with-calf count, not to nro_cuts, so it has to run after
            // the first split.
            int cutMuerta = Round.roundToInt(mortandadCut * cutConCria); // CUTs que van a morir
            MyDefaultCell.setUserObject(cutMuerta, cells[13], graph);

            int cutDestetada = cutConCria - cutMuerta;
            MyDefaultCell.setUserObject(cutDestetada, cells[9], graph);

        } catch (Exception ex) {
            logger.fatal("No es posible actualizar flujo de cabezas: ", ex);
        }

    }

    /**
     * Listener para validar la entrada en el JFormattedTextField: Merma de
     * tacto a destete
     */
    public void listenerMermaTD() {
        /*
         * Validacion de teclado
         */
        jtfMermaTD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The recompute runs only when the text is within the verifier's range.
                // Out-of-range input leaves the graph as it was.
                if (((MyInputVerifier) jtfMermaTD.getInputVerifier()).inRange(jtfMermaTD)) //Rango de entrada ya se verifica con el metodo inRange
                {
                    jtfMermaTDActionPerformed(evt);
                }
            }
        });

        /*
         * Validacion de mouse
         */
        jtfMermaTD.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                // If the value is out of range, nothing is committed, the graph is not recomputed,
                // and the background stays as set when focus was gained.
                if (((MyInputVerifier) jtfMermaTD.getInputVerifier()).inRange(jtfMermaTD)) {
                    jtfMermaTDFocusLost(evt);
                }
            }
        });
        //Este evento se genera cuando se vuelve a seleccionar el mismo valor
        jtfMermaTD.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jtfMermaTDFocusGained(evt);

            }
        });
        jtfMermaTD.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jtfMermaTDMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jtfMermaTDMouseExited(evt);
            }
        });
        jtfMermaTD.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jtfMermaTDKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt); //Limitar entrada de digitos
            }
        });

    }

    public void jtfMermaTDActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jtfMermaTD, merma_TD_cuts);
        updateValues();
    }

    public void jtfMermaTDFocusLost(java.awt.event.FocusEvent evt) {
        newDecimalValue(jtfMermaTD, merma_TD_cuts);
        updateValues();
        jtfMermaTD.setBackground(new Color(245, 246, 206));
    }

    public void jtfMermaTDFocusGained(java.awt.event.FocusEvent evt) {
        onFocusGain(jtfMermaTD);
        jtfMermaTD.setBackground(Color.WHITE);//Que no es ingresado sino seleccionado
    }

    public void jtfMermaTDMouseEntered(java.awt.event.MouseEvent evt) {
        // This assumes the panel is inside a window. getTopLevelAncestor returns null otherwise.
        this.jtfMermaTD.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jtfMermaTD.setBackground(Color.WHITE);//Que no es ingresado sino seleccionado
    }

    public void jtfMermaTDMouseExited(java.awt.event.MouseEvent evt) {
        this.jtfMermaTD.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jtfMermaTD.setBackground(new Color(245, 246, 206));
    }

    public void jtfMermaTDKeyTyped(java.awt.event.KeyEvent evt) {
        jtfMermaTD.setBackground(Color.WHITE);//Que no es ingresado sino seleccionado
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    /**
     * Listener para validar la entrada en el JFormattedTextField: Mortalidad
     * cabezas CUTs
     */
    public void listenerMortalidadCuts() {
        /*
         * Validacion de teclado
         */
        jtfMortalidadCuts.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Same rule as the merma field: Enter recomputes only for in-range input.
                if (((MyInputVerifier) jtfMortalidadCuts.getInputVerifier()).inRange(jtfMortalidadCuts)) { //Rango de entrada ya se verifica con el metodo inRange
                    jtfMortalidadCutsActionPerformed(evt);
                }
            }
        });

        /*
         * Validacion de mouse
         */
        jtfMortalidadCuts.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                // Out-of-range input on focus loss is not committed and does not update the graph.
                if (((MyInputVerifier) jtfMortalidadCuts.getInputVerifier()).inRange(jtfMortalidadCuts)) {
                    jtfMortalidadCutsFocusLost(evt);
                }
            }
        });
        //Este evento se genera cuando se vuelve a seleccionar el mismo valor
        jtfMortalidadCuts.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jtfMortalidadCutsFocusGained(evt);

            }
        });
        jtfMortalidadCuts.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jtfMortalidadCutsMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jtfMortalidadCutsMouseExited(evt);
            }
        });
        jtfMortalidadCuts.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jtfMortalidadCutsKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt); //Limitar entrada de digitos
            }
        });

    }

    public void jtfMortalidadCutsActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jtfMortalidadCuts, mortandad_cuts);
        updateValues();
    }

    public void jtfMortalidadCutsFocusLost(java.awt.event.FocusEvent evt) {
        newDecimalValue(jtfMortalidadCuts, mortandad_cuts);
        updateValues();
        jtfMortalidadCuts.setBackground(new Color(245, 246, 206));
    }

    public void jtfMortalidadCutsFocusGained(java.awt.event.FocusEvent evt) {
        onFocusGain(jtfMortalidadCuts);
        jtfMortalidadCuts.setBackground(Color.WHITE);//Que no es ingresado sino seleccionado
    }

    public void jtfMortalidadCutsMouseEntered(java.awt.event.MouseEvent evt) {
        this.jtfMortalidadCuts.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jtfMortalidadCuts.setBackground(Color.WHITE);//Que no es ingresado sino seleccionado
    }

    public void jtfMortalidadCutsMouseExited(java.awt.event.MouseEvent evt) {
        this.jtfMortalidadCuts.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jtfMortalidadCuts.setBackground(new Color(245, 246, 206));
    }

    public void jtfMortalidadCutsKeyTyped(java.awt.event.KeyEvent evt) {
        jtfMortalidadCuts.setBackground(Color.WHITE);//Que no es ingresado sino seleccionado
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */

    private void initComponents() {

        setLayout(new java.awt.BorderLayout());
    }

    /**
     * Obtener el porcentaje de merma de tacto a destete
     *
     * @return Valor aplicado a la merma de tacto a destete.
     */
    public double getMerma_TD_cuts() {
        // This reads the text field's committed value, not merma_TD_cuts. A value passed to the
        // setter is shown only once initValues runs.
        return getValue(jtfMermaTD.getValue());
    }

    /**
     * Ajustar el porcentaje de merma de tacto a destete.
     *
     * @param merma_TD_cuts Valor a aplicar a la merma.
     */
    public void setMerma_TD_cuts(double merma_TD_cuts) {
        // This only stores the value. Nothing on screen changes until initValues is called.
        this.merma_TD_cuts = merma_TD_cuts;
    }

    /**
     * Obtener el porcentaje de mortalidad de cabezas CUT
     *
     * @return Valor aplicado a la mortalidad de cabezas CUT.
     */
    public double getMortandad_cuts() {
        return getValue(jtfMortalidadCuts.getValue());
    }

    /**
     * Ajustar el porcentaje de mortalidad de cabezas CUT
     *
     * @param mortandad_cuts Valor a aplicar a la mortalidad CUT
     */
    public void setMortandad_cuts(double mortandad_cuts) {
        this.mortandad_cuts = mortandad_cuts;
    }

    /**
     * Obtener el nro de CUTs ingresadas
     *
     * @return Valor del número de CUTs
     */
    public Integer getNro_cuts() {
        return nro_cuts;
    }

    /**
     * Ajustar el número de CUTs
     *
     * @param nro_cuts
     */
    public void setNro_cuts(Integer nro_cuts) {
        this.nro_cuts = nro_cuts;
    }

    /**
     * Obtener el nro de CUTs con cría
     *
     * @return
     */
    public Integer getNro_cuts_con_cria() {
        // These getters read the number shown in the cell, not the matching field. They need the
        // cell's user object to be a String holding an integer. Otherwise the cast or the parse
        // throws.
        return Integer.parseInt((String) cells[3].getUserObject());
    }

    /**
     * Ajustar el número de CUTs con cría
     *
     * @param nro_cuts_con_cria
     */
    public void setNro_cuts_con_cria(Integer nro_cuts_con_cria) {
        this.nro_cuts_con_cria = nro_cuts_con_cria;
    }

    /**
     * Obtener el nro de CUTs destetadas
     *
     * @return
     */
    public Integer getNro_cuts_destetadas() {
        return Integer.parseInt((String) cells[9].getUserObject());
    }

    /**
     * Ajustar el número de CUTs destetadas
     *
     * @param nro_cuts_destetadas CUTs destetadas
     */
    public void setNro_cuts_destetadas(Integer nro_cuts_destetadas) {
        this.nro_cuts_destetadas = nro_cuts_destetadas;
    }

    /**
     * Obtener el nro de CUTs muertas
     *
     * @return número de CUTs muertas
     */
    public Integer getNro_cuts_muertas() {
        return Integer.parseInt((String) cells[13].getUserObject());
    }

    /**
     * Ajustar el número de CUTs muertas
     *
     * @param nro_cuts_muertas CUTs muertas
     */
    public void setNro_cuts_muertas(Integer nro_cuts_muertas) {
        this.nro_cuts_muertas = nro_cuts_muertas;
    }

    /**
     * Obtener el nro de CUTs no destetadas
     *
     * @return
     */
    public Integer getNro_cuts_no_destetadas() {
        return Integer.parseInt((String) cells[7].getUserObject());
    }

    /**
     * Ajustar el número de CUTs no destetadas
     *
     * @param nro_cuts_no_destetadas
     */
    public void setNro_cuts_no_destetadas(Integer nro_cuts_no_destetadas) {
        this.nro_cuts_no_destetadas = nro_cuts_no_destetadas;
    }

    /**
     * Obtener imagen del grafico actualmente creado
     *
     * @return imagen del grafico
     */
    public Image getImage() throws IOException {
        return ScreenImage.createImage(graph, null);
    }

    private void newDecimalValue(JFormattedTextField jft, double value) {
        try {
            MyInputVerifier iv = (MyInputVerifier) jft.getInputVerifier();
            if (iv.inRange(jft)) {
                // commitEdit turns the typed text into the field's value. It throws ParseException
                // when the text does not parse, and the exception is only logged.
                jft.commitEdit();
                value = getValue(jft.getValue());
            }

        } catch (ParseException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
    }

    private void onFocusGain(JFormattedTextField jft) {
        MyInputVerifier iv = (MyInputVerifier) jft.getInputVerifier();
        // This records the text at focus time as the verifier's last good value before the
        // contents are selected.
        iv.setLastGood(jft.getText());
        // selectAll is deferred so it runs after the focus change has been processed.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /*al obtener el foco, el campo obtiene un evento FocusGained antes que entre la informacion en el campo. Por lo que la llamada 
     SwingUtilites.invokeLatter espera a que la informacion sea resuelta e implementada y entonces permite que el evento pueda ser 
     gestionado presionando la tecla tab.
     */
    private static class Selectlater implements Runnable {

        JTextComponent comp;

        Selectlater(JTextComponent src) {
            comp = src;
        }

        public void run() {
            comp.selectAll();
        }
    }

    private Double getValue(Object value) {

        // Whole-number input may come back from the formatter as a Long, so both types are
        // accepted. A null value fails when the Long is unboxed, and any other type fails the
        // cast.
        if (value instanceof Double) {
            return (Double) value;
        }
        // The Long is widened to a Double so callers always get a decimal.
        return new Double((Long) value);

    }

    public static final Log logger = LogFactory.getLog(PanelSubcircuitCUTs.class);

    // add listeners 
    private KeyListener keyListenerInputComponents;

    private void addListenersToInputComponents(ChangeListener changeListener) {
        this.changeListener = changeListener;
        // Both fields get the shared change listener and a key listener for Enter and Tab
        // handling.
        this.jtfMermaTD.addKeyListener(changeListener);
        this.jtfMortalidadCuts.addKeyListener(changeListener);
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        this.jtfMermaTD.addKeyListener(keyListenerInputComponents);
        this.jtfMortalidadCuts.addKeyListener(keyListenerInputComponents);

    }

}
