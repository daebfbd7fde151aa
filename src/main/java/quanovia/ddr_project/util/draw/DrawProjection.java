package quanovia.ddr_project.util.draw;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphConstants;

import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.graph.MyDefaultCell;
import quanovia.ddr_project.util.graph.MyDefaultEdge;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyInputsView;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyProjectionView;

/**
 *
 * Clase que contiene los metodos necesarios para dibujar cada componente del
 * modelo requerido para el programa.
 *
 */
public class DrawProjection {

    /**
     * The constructor is package-private and all methods are static, so the class is not
     * instantiated from outside its package.
     */
    DrawProjection() {

    }

    /**
     * @param separator
     * @param height
     * @param width
     * @param posx
     * @param posy
     * @param vertical
     * -----------------------------------------------------------------------------------------
     * Metodo para configurar los separadores del modelo.
     * ------------------------------------------------------------------------------------------
     */
    public static void setPropertiesSeparator(JSeparator separator, int width, int height, int posx, int posy, boolean vertical) {
        separator.setSize(width, height);
        separator.setLocation(posx, posy);
        separator.setBackground(Color.BLACK);
        separator.setForeground(Color.BLACK);
        // Background and foreground are both set to black, so the line shows black whatever the
        // look and feel uses for each.
        if (vertical)//setea si sera vertical el separador
        {
            separator.setOrientation(SwingConstants.VERTICAL);

        } else {
            separator.setOrientation(SwingConstants.HORIZONTAL);
        }
    }

    /**
     * @param categoria
     * @return Integer
     * -----------------------------------------------------------------------------------------
     * Metodo para contar la cantidad de categorias que contiene el modelo de
     * categorias
     * ------------------------------------------------------------------------------------------
     */
    public static Integer getCountCategories(List<FlowNode> categoria) {

        Vector catDistinct = new Vector();
        String nameCat;
        Integer cantCat = 0;
        FlowNode nodo;
        FlowNode first;
        // An empty list returns 0. A node with a null name throws a NullPointerException once it
        // is compared.
        if (!categoria.isEmpty()) {
            first = categoria.get(0);//se ontiene la primera categoria
            nameCat = first.getName();//se obtiene el nombre de la categoria
            Iterator iterador = categoria.iterator();
            cantCat = 1;
            catDistinct.add(nameCat);//se agrega la primera categoria cargada en la lista
            while (iterador.hasNext()) {
                nodo = (FlowNode) iterador.next();
                String cat = nodo.getName();
                // nameCat holds the previous name, so a run of equal names is checked against
                // catDistinct only once. catDistinct still catches names that repeat later. For
                // example, A, A, B, A, C counts 3. The first element is seen again by the
                // iterator, but it matches nameCat and is skipped.
                if (!nameCat.equals(cat)) {//se setea el nombre de la categoria para obtener solo el nombre distinto y no computar repetidamente la misma categoria
                    nameCat = cat;
                    if (!catDistinct.contains(nameCat))//se verifica si la lista de categorias distintas contiene la categoria
                    {
                        cantCat = ++cantCat;
                        catDistinct.add(nameCat);
                    }
                }
            }
        }
        return cantCat;
    }

    /**
     * @param nodeSource
     * @param connections
     * @return Integer
     * -----------------------------------------------------------------------------------------
     * Metodo para contar la cantidad de conexiones salientes de una categoria.
     * ------------------------------------------------------------------------------------------
     */
    public static int countEdgeForCell(int nodeSource, List<FlowConector> connections) {
        // Counts the connectors whose source equals nodeSource; an empty list gives 0.
        int sources;
        int count = 0;
        for (int i = 0; i < connections.size(); i++) {
            FlowConector node = connections.get(i);
            sources = node.getSource();
            if (sources == nodeSource) {
                count++;
            }
        }
        return count;
    }

    /**
     * @param cat
     * @param conexiones
     * @return boolean
     * -----------------------------------------------------------------------------------------
     * Metodo que verifica si existen conexiones entrantes en una categoria
     * ------------------------------------------------------------------------------------------
     */
    public static boolean withoutBackConnections(Integer cat, List<FlowConector> conexiones) {
        int target;
        boolean conecctions = false;
        FlowConector nodo;
        for (int pos = 0; pos < conexiones.size(); pos++) {
            nodo = conexiones.get(pos);
            target = nodo.getTarget();
            // Returns true when at least one connector ends at cat. The comparison unboxes cat, so
            // a null cat throws a NullPointerException.
            if (target == cat) {
                conecctions = true;
            }

        }
        return conecctions;
    }

    /**
     * @param cat
     * @param conexiones
     * @return boolean
     * -----------------------------------------------------------------------------------------
     * Metodo que verifica si existen conexiones salientes en una categoria.
     * ------------------------------------------------------------------------------------------
     */
    public static boolean withoutNextConnection(Integer cat, List<FlowConector> conexiones) {
        int sources;
        boolean conecction = false;
        FlowConector nodo;
        for (int pos = 0; pos < conexiones.size(); pos++) {
            nodo = conexiones.get(pos);
            sources = nodo.getSource();
            // Returns true when at least one connector starts at cat. A null cat throws a
            // NullPointerException on unboxing.
            if (sources == cat) {
                conecction = true;
            }

        }
        return conecction;
    }

    /**
     * @param categoria
     * @param nameCat
     * @return boolean
     * -----------------------------------------------------------------------------------------
     * Metodo que verifica si una categoria se encuentra en el modelo.
     * ------------------------------------------------------------------------------------------
     */
    public static boolean containsKey(List<FlowNode> categoria, String nameCat) {
        FlowNode nodo;
        String key;
        boolean contiene = false;
        // The whole list is always scanned, with no early exit. A node with a null name throws a
        // NullPointerException.
        for (int pos = 0; pos < categoria.size(); pos++) {
            nodo = categoria.get(pos);
            key = nodo.getName();
            if (key.equals(nameCat)) {
                contiene = true;
            }
        }
        return contiene;
    }

    /**
     * @param categoria
     * @param orderCategories
     * @return Map
     * -----------------------------------------------------------------------------------------
     * Metodo que ordena las categorias presentes en el modelo y les asigna su
     * posicion Y
     * ------------------------------------------------------------------------------------------
     */
    public static Map<String, ValueCategorie> orderCategories(List<FlowNode> categoria, Map<String, ValueCategorie> orderCategories) {
        // The result keeps the iteration order of orderCategories, filtered to the names present
        // in categoria. Positions are spaced 45 apart and skipped names take no slot: three
        // matching names get 0, 45 and 90.
        Map<String, ValueCategorie> ordenCat = new LinkedHashMap<>();
        Iterator iter = orderCategories.entrySet().iterator();
        String key;
        ValueCategorie value;
        Map.Entry entry;
        int posicionY = 0;
        while (iter.hasNext()) {
            entry = (Map.Entry) iter.next();
            key = (String) entry.getKey();
            value = (ValueCategorie) entry.getValue();
            if (containsKey(categoria, key)) {
                // This changes the ValueCategorie held by the caller's map. The same object is put
                // in the result, so both maps see the new position.
                value.setPositionY(posicionY);
                ordenCat.put(key, value);
                posicionY = posicionY + 45;
            }
        }
        return ordenCat;
    }

    /**
     * @param orderCat
     * @return Integer
     * -----------------------------------------------------------------------------------------
     * Metodo que obtiene el ultimo valor de posicion Y de un mapa, para
     * utilizarlo como referencia para posicionar otro componente
     * ------------------------------------------------------------------------------------------
     */
    public static Integer getLastValue(Map<String, ValueCategorie> orderCat) {//se obtiene el valor ordinal de la ultima categoria ordenada
        Integer value = 0;
        Iterator iter = orderCat.entrySet().iterator();
        Map.Entry entry;
        Integer size = orderCat.size();//obtiene el tamaño del mapa
        ValueCategorie val;
        // The map is walked in order because it has no direct access to its last entry.
        for (int i = 0; i < size && iter.hasNext(); i++) {
            entry = (Map.Entry) iter.next();
            if ((size - i) == 1) {//entra en el if al llegar a la ultima posicion del iterador
                val = (ValueCategorie) entry.getValue();
                value = val.getPositionY();//obtiene el valor de la posicion Y de la ultima categoria
            }
        }
        return value;
    }

    /**
     * @param cellsGridRodeo
     * @param graphRodeo
     * -----------------------------------------------------------------------------------------
     * Metodo para dibujar el modelo de cuadricula necesario para la separacion
     * de datos en el panel de vacas rodeo
     * ------------------------------------------------------------------------------------------
     */
    public static void drawGridRodeo(DefaultGraphCell[] cellsGridRodeo, JGraph graphRodeo) {
        cellsGridRodeo = new DefaultGraphCell[2];
        // Both rows start at x = 85, right after the label column, and run 880 wide to x = 965.
        cellsGridRodeo[0] = MyDefaultCell.createVertexGrid(85, 20, 880, 53, false, null);

        cellsGridRodeo[1] = MyDefaultCell.createVertexGrid(85, 71, 880, 53, false, null);

        graphRodeo.getGraphLayoutCache().insert(cellsGridRodeo);
    }

    /**
     * @param cellBackgroundVaq
     * @param graph
     * -----------------------------------------------------------------------------------------
     * Metodo para dibujar el fondo del modelo de categorias para las vaquillonas de rodeo
     * ------------------------------------------------------------------------------------------
     */
    public static void drawBackgroundVaquillonas(DefaultGraphCell[] cellBackgroundVaq, JGraph graph) {

        for (int i = 0; i < 6; i++) {
            // All six cells start with zero size and position and no colour. The array must hold
            // at least six cells.
            cellBackgroundVaq[i] = MyDefaultCell.createVertexNumeric("", 0, 0, 0, 0, null, true, 0, true);
        }
        graph.getGraphLayoutCache().insert(cellBackgroundVaq);
    }

    /**
     * @param cellBackgroundVaca
     * @param graph
     * -----------------------------------------------------------------------------------------
     * Metodo para dibujar el fondo del modelo de categorias para las vacas de rodeo
     * ------------------------------------------------------------------------------------------
     */
    public static void drawBackgroundVacas(DefaultGraphCell[] cellBackgroundVaca, JGraph graph) {
        // Indexes 0 to 3 alternate between two colours. The array must hold at least six cells.
        cellBackgroundVaca[0] = MyDefaultCell.createVertexNumeric("", 0, 0, 0, 0, new Color(200, 255, 221), true, 0, true);

        cellBackgroundVaca[1] = MyDefaultCell.createVertexNumeric("", 0, 0, 0, 0, new Color(255, 233, 210), true, 0, true);

        cellBackgroundVaca[2] = MyDefaultCell.createVertexNumeric("", 0, 0, 0, 0, new Color(200, 255, 221), true, 0, true);

        cellBackgroundVaca[3] = MyDefaultCell.createVertexNumeric("", 0, 0, 0, 0, new Color(255, 233, 210), true, 0, true);

        cellBackgroundVaca[4] = MyDefaultCell.createVertexNumeric("", 0, 0, 0, 0, new Color(245, 169, 169), true, 0, true);

        cellBackgroundVaca[5] = MyDefaultCell.createVertexNumeric("", 0, 0, 0, 0, new Color(143, 188, 143), true, 0, true);

        graph.getGraphLayoutCache().insert(cellBackgroundVaca);
    }

    /**
     * @param cellsNextCat
     * @param graphRodeo
     * -----------------------------------------------------------------------------------------
     * Metodo para dibujar el titulo de "SIGUIENTE CATEGORIA" en los paneles de
     * Vacas Rodeo y Vaquillonas Rodeo
     * ------------------------------------------------------------------------------------------
     */
    public static void drawNextCat(DefaultGraphCell[] cellsNextCat, JGraph graphRodeo) {
        cellsNextCat = new DefaultGraphCell[1];
        // Placed at x = 745 with width 220, over the last column of the totals row and the right
        // end of the grids.
        cellsNextCat[0] = MyDefaultCell.createVertexString("SIGUIENTE CATEGORIA", 745, 0, 220, 20, new Color(0, 128, 128), "<FONT color=#000000>", true, 11, graphRodeo);
        graphRodeo.getGraphLayoutCache().insert(cellsNextCat);
    }

    /**
     * @param cellTotal
     * @param graphTotal
     * -----------------------------------------------------------------------------------------
     * Metodo para dibujar el epigrafe "TOTALES" con la grilla necesaria para
     * loa valores obtenidos por los datos ingresados en todos los paneles del
     * modelo
     * ------------------------------------------------------------------------------------------
     */
    public static void drawtTotals(DefaultGraphCell[] cellTotal, JGraph graphTotal) {
        int colorR = 176;
        int colorG = 192;
        int colorB = 222;
        // The row layout is an 85-wide label, then twelve 55-wide cells from x = 85 to x = 690 (85
        // + 11 * 55), then a 220-wide cell at 745 that ends at 965. This matches the 880-wide grid
        // starting at 85 and the "SIGUIENTE CATEGORIA" title at 745. The array must hold at least
        // 14 cells.
        cellTotal[0] = MyDefaultCell.createVertexString("TOTALES", 0, 0, 85, 25, new Color(colorR, colorG, colorB), "<FONT color=#000000>", true, 11, graphTotal);
        cellTotal[1] = MyDefaultCell.createVertexNumeric(0.0, 85, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[2] = MyDefaultCell.createVertexNumeric(0.0, 140, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[3] = MyDefaultCell.createVertexNumeric(0.0, 195, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[4] = MyDefaultCell.createVertexNumeric(0.0, 250, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[5] = MyDefaultCell.createVertexNumeric(0.0, 305, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[6] = MyDefaultCell.createVertexNumeric(0.0, 360, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[7] = MyDefaultCell.createVertexNumeric(0.0, 415, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[8] = MyDefaultCell.createVertexNumeric(0.0, 470, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[9] = MyDefaultCell.createVertexNumeric(0.0, 525, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[10] = MyDefaultCell.createVertexNumeric(0.0, 580, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[11] = MyDefaultCell.createVertexNumeric(0.0, 635, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[12] = MyDefaultCell.createVertexNumeric(0.0, 690, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);

        cellTotal[13] = MyDefaultCell.createVertexNumeric("", 745, 0, 220, 25, new Color(colorR, colorG, colorB), false, 10, true);

        graphTotal.getGraphLayoutCache().insert(cellTotal);
        // The cells are inserted first, because the background is applied through graphTotal to a
        // cell that is already in the graph.
        MyDefaultCell.setCellBackground(cellTotal[0], graphTotal);
    }

    /**
     * @param cellTotal
     * @param graphTotal
     * -----------------------------------------------------------------------------------------
     * Metodo para dibujar el epigrafe "PROMEDIO" con la grilla necesaria para
     * loa valores obtenidos por los datos ingresados en todos los paneles del
     * modelo
     * ------------------------------------------------------------------------------------------
     */
    public static void drawtMeans(DefaultGraphCell[] cellTotal, JGraph graphTotal) {
        int colorR = 176;
        int colorG = 192;
        int colorB = 222;
        // Same 14-cell layout as drawtTotals, so both rows line up column by column.
        cellTotal[0] = MyDefaultCell.createVertexString("PROMEDIO", 0, 0, 85, 25, new Color(colorR, colorG, colorB), "<FONT color=#000000>", true, 11, graphTotal);
        cellTotal[1] = MyDefaultCell.createVertexNumeric(0.0, 85, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[2] = MyDefaultCell.createVertexNumeric(0.0, 140, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[3] = MyDefaultCell.createVertexNumeric(0.0, 195, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[4] = MyDefaultCell.createVertexNumeric(0.0, 250, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[5] = MyDefaultCell.createVertexNumeric(0.0, 305, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[6] = MyDefaultCell.createVertexNumeric(0.0, 360, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[7] = MyDefaultCell.createVertexNumeric(0.0, 415, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[8] = MyDefaultCell.createVertexNumeric(0.0, 470, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[9] = MyDefaultCell.createVertexNumeric(0.0, 525, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[10] = MyDefaultCell.createVertexNumeric(0.0, 580, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[11] = MyDefaultCell.createVertexNumeric(0.0, 635, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);
        cellTotal[12] = MyDefaultCell.createVertexNumeric(0.0, 690, 0, 55, 25, new Color(colorR, colorG, colorB), false, 10, true);

        cellTotal[13] = MyDefaultCell.createVertexNumeric("", 745, 0, 220, 25, new Color(colorR, colorG, colorB), false, 10, true);

        graphTotal.getGraphLayoutCache().insert(cellTotal);
        MyDefaultCell.setCellBackground(cellTotal[0], graphTotal);
    }

    /**
     * @param cellsVacaRodeo
     * @param cellsVaquillonaRodeo
     * @param cellMonth
     * @param graphRodeoClone
     * @param graphRodeo
     * -----------------------------------------------------------------------------------------
     * Metodo para clonar los modelos respectivos y calendarios de tipo mes de
     * los paneles de vacas rodeo y vaquillonas rodeo
     * ------------------------------------------------------------------------------------------
     */
    public static void cloneGraph(DefaultGraphCell[] cellsVacaRodeo, DefaultGraphCell[] cellsVaquillonaRodeo,
            DefaultGraphCell[] cellMonth, JGraph graphRodeoClone, JGraph graphRodeo) {

        DefaultGraphCell[] cellsMonthsAxiliar = new DefaultGraphCell[11];
        DefaultGraphCell[] cellsVacaRodeoAxiliar = new DefaultGraphCell[7];
        DefaultGraphCell[] cellsVaquillonaRodeoAuxiliar = new DefaultGraphCell[7];
        cellsVacaRodeoAxiliar = MonthlyInputsView.getCellsVacasRodeo();
        cellsVaquillonaRodeoAuxiliar = MonthlyInputsView.getCellsVaquillonasRodeo();
        cellsMonthsAxiliar = MonthlyInputsView.getCellsMonths();

        // The template cells are inserted into the scratch graph so that cloneCell works against
        // that graph's model. Only the clones reach graphRodeo, so the two graphs never share cell
        // objects.
        graphRodeoClone.getGraphLayoutCache().insert(cellsVacaRodeoAxiliar);
        graphRodeoClone.getGraphLayoutCache().insert(cellsVaquillonaRodeoAuxiliar);
        graphRodeoClone.getGraphLayoutCache().insert(cellsMonthsAxiliar);

        // The target arrays must hold at least seven cells each, and cellMonth at least twelve.
        for (int i = 0; i < 7; i++) {
            Object clone1 = DefaultGraphModel.cloneCell(graphRodeoClone.getModel(), cellsVacaRodeoAxiliar[i]);
            Object clone2 = DefaultGraphModel.cloneCell(graphRodeoClone.getModel(), cellsVaquillonaRodeoAuxiliar[i]);
            cellsVacaRodeo[i] = (DefaultGraphCell) clone1;
            cellsVaquillonaRodeo[i] = (DefaultGraphCell) clone2;
        }

        for (int i = 0; i < 12; i++) {
            Object clone1 = DefaultGraphModel.cloneCell(graphRodeoClone.getModel(), cellsMonthsAxiliar[i]);
            cellMonth[i] = (DefaultGraphCell) clone1;
        }

        graphRodeo.getGraphLayoutCache().insert(cellsVacaRodeo);
        graphRodeo.getGraphLayoutCache().insert(cellsVaquillonaRodeo);
        graphRodeo.getGraphLayoutCache().insert(cellMonth);
    }

    /**
     * @param cellsGridRodeo
     * @param graphRodeo
     * @param graphRodeoClone
     * -----------------------------------------------------------------------------------------
     * Metodo para clonar el modelo de cuadricula en los paneles de vacas rodeo
     * y vaquillonas rodeo
     * ------------------------------------------------------------------------------------------
     */
    public static void cloneGraphGrid(DefaultGraphCell[] cellsGridRodeo, JGraph graphRodeoClone, JGraph graphRodeo) {

        // The template cells come from MonthlyInputsView. The scratch graph keeps the originals,
        // and graphRodeo receives only the clones.
        DefaultGraphCell[] cellsGridAuxiliar = new DefaultGraphCell[2];
        cellsGridAuxiliar = MonthlyInputsView.getCellsGrid();
        graphRodeoClone.getGraphLayoutCache().insert(cellsGridAuxiliar);

        for (int i = 0; i < 2; i++) {
            Object clone1 = DefaultGraphModel.cloneCell(graphRodeoClone.getModel(), cellsGridAuxiliar[i]);
            cellsGridRodeo[i] = (DefaultGraphCell) clone1;
        }

        graphRodeo.getGraphLayoutCache().insert(cellsGridRodeo);
    }

    /**
     * @param cellTotalMes
     * @param graphTotal
     * @param graphTotalClone
     * -----------------------------------------------------------------------------------------
     * Metodo para clonar el modelo de totales por mes y los totales de las categorias en el panel de valores de la proyección.
     * ------------------------------------------------------------------------------------------
     */
    public static void cloneGraphTotals(DefaultGraphCell[] cellTotalMes, JGraph graphTotalClone, JGraph graphTotal) {
        DefaultGraphCell[] cellsTotalsAuxiliar = new DefaultGraphCell[14];
        cellsTotalsAuxiliar = MonthlyProjectionView.getCellsTotales();

        graphTotalClone.getGraphLayoutCache().insert(cellsTotalsAuxiliar);
        // cellTotalMes must hold at least 14 cells, matching the row built by drawtTotals and
        // drawtMeans.
        for (int i = 0; i < 14; i++) {
            Object clone1 = DefaultGraphModel.cloneCell(graphTotalClone.getModel(), cellsTotalsAuxiliar[i]);
            cellTotalMes[i] = (DefaultGraphCell) clone1;
        }

        graphTotal.getGraphLayoutCache().insert(cellTotalMes);
    }

    /**
     * @param cellBackgroundVaq
     * @param cellBackgroundVaca
     * @param graphClone
     * @param graph
     * -----------------------------------------------------------------------------------------
     * Metodo para clonar el fondo del panel de categorias para la proyección
     * ------------------------------------------------------------------------------------------
     */
    public static void cloneGraphBackgroundRodeo(DefaultGraphCell[] cellBackgroundVaq, DefaultGraphCell[] cellBackgroundVaca, JGraph graphClone, JGraph graph) {
        DefaultGraphCell[] cellBackgroundVaqAuxiliar = new DefaultGraphCell[6];
        DefaultGraphCell[] cellBackgroundVacaAuxiliar = new DefaultGraphCell[6];
        cellBackgroundVaqAuxiliar = MonthlyProjectionView.getCellsBackgroundVaq();
        cellBackgroundVacaAuxiliar = MonthlyProjectionView.getCellsBackgroundVaca();

        graphClone.getGraphLayoutCache().insert(cellBackgroundVaqAuxiliar);
        graphClone.getGraphLayoutCache().insert(cellBackgroundVacaAuxiliar);
        // Both target arrays must hold at least six cells, as built by the background drawing
        // methods.
        for (int i = 0; i < 6; i++) {
            Object clone1 = DefaultGraphModel.cloneCell(graphClone.getModel(), cellBackgroundVaqAuxiliar[i]);
            Object clone2 = DefaultGraphModel.cloneCell(graphClone.getModel(), cellBackgroundVacaAuxiliar[i]);
            cellBackgroundVaq[i] = (DefaultGraphCell) clone1;
            cellBackgroundVaca[i] = (DefaultGraphCell) clone2;
        }

        graph.getGraphLayoutCache().insert(cellBackgroundVaq);
        graph.getGraphLayoutCache().insert(cellBackgroundVaca);
    }

    /**
     * @param cellsCategories
     * @param cellsCategoriesCopy
     * @param size
     * @param graphClone
     * @param graph
     * -----------------------------------------------------------------------------------------
     * Metodo para clonar el modelo de categorias en el panel de proyección
     * ------------------------------------------------------------------------------------------
     */
    public static void cloneGraphCategories(DefaultGraphCell[] cellsCategoriesCopy, DefaultGraphCell[] cellsCategories, int size, JGraph graphClone, JGraph graph) {
        DefaultGraphCell[] cellCategoriesAuxiliar = new DefaultGraphCell[size];//arreglo auxiliar para las categorias a clonar
        cellCategoriesAuxiliar = cellsCategoriesCopy;

        graphClone.getGraphLayoutCache().insert(cellCategoriesAuxiliar);
        // size must not exceed the length of either array. Clones are taken against the scratch
        // graph's model, and only the clones are inserted into graph.
        for (int i = 0; i < size; i++) {
            Object clone1 = DefaultGraphModel.cloneCell(graphClone.getModel(), cellCategoriesAuxiliar[i]);
            cellsCategories[i] = (DefaultGraphCell) clone1;
        }

        graph.getGraphLayoutCache().insert(cellsCategories);
    }

    /**
     * @param cellsGridCopy
     * @param cellsGrid
     * @param size
     * @param graphClone
     * @param graph
     * -----------------------------------------------------------------------------------------
     * Metodo para clonar el modelo de cuadricula en el panel de proyección
     * ------------------------------------------------------------------------------------------
     */
    public static void cloneGraphGrid(DefaultGraphCell[] cellsGridCopy, DefaultGraphCell[] cellsGrid, int size, JGraph graphClone, JGraph graph) {
        DefaultGraphCell[] cellGridAuxiliar = new DefaultGraphCell[size];//arreglo auxiliar de las cuadriculas a clonar
        cellGridAuxiliar = cellsGridCopy;

        graphClone.getGraphLayoutCache().insert(cellGridAuxiliar);
        // size must not exceed the length of either array. The originals stay in graphClone, and
        // graph receives the clones.
        for (int i = 0; i < size; i++) {
            Object clone1 = DefaultGraphModel.cloneCell(graphClone.getModel(), cellGridAuxiliar[i]);
            cellsGrid[i] = (DefaultGraphCell) clone1;
        }
        graph.getGraphLayoutCache().insert(cellsGrid);
    }

    /**
     * @param cellTotal
     * @param totales
     * @param graphTotal
     * -----------------------------------------------------------------------------------------
     * Metodo para setear en el modelo los totales del calendario de tipo mes
     * ------------------------------------------------------------------------------------------
     */
    public static void setTotalesDecimal(DefaultGraphCell[] cellTotal, Totales totales, JGraph graphTotal) {

        // Display cells 1 to 6 take totals 6 to 11, and cells 7 to 12 take totals 0 to 5. The
        // columns are rotated by six against the indexes of totales. setTotalesInt uses the same
        // mapping, and both must be changed together.
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(6)), cellTotal[1], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(7)), cellTotal[2], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(8)), cellTotal[3], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(9)), cellTotal[4], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(10)), cellTotal[5], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(11)), cellTotal[6], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(0)), cellTotal[7], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(1)), cellTotal[8], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(2)), cellTotal[9], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(3)), cellTotal[10], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(4)), cellTotal[11], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.get2DecimalFormat(totales.getValue(5)), cellTotal[12], graphTotal);
    }

    /**
     * @param cellTotal
     * @param totales
     * @param graphTotal
     * -----------------------------------------------------------------------------------------
     * Metodo para dar formato tipo entero a los valores del calendario tipo mes
     * ------------------------------------------------------------------------------------------
     */
    public static void setTotalesInt(DefaultGraphCell[] cellTotal, Totales totales, JGraph graphTotal) {

        // Same rotated mapping as setTotalesDecimal, with values formatted without decimals.
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(6)), cellTotal[1], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(7)), cellTotal[2], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(8)), cellTotal[3], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(9)), cellTotal[4], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(10)), cellTotal[5], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(11)), cellTotal[6], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(0)), cellTotal[7], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(1)), cellTotal[8], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(2)), cellTotal[9], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(3)), cellTotal[10], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(4)), cellTotal[11], graphTotal);
        MyDefaultCell.setUserObjectDecimal(Formats.getNoDecimalFormat(totales.getValue(5)), cellTotal[12], graphTotal);
    }

    /**
     * @param categorias
     * @param conexiones
     * @param sizeCat
     * @param sizeGraph
     * @param verticesSinConexion
     * @param countCell
     * @param colorR
     * @param colorG
     * @param colorB
     * @param ordenCat
     * @param cellsCab
     * @param cellsInviblesCab
     * @param graphCab
     * @param labelsSigCatCab
     * @param orderInvisibles
     * -----------------------------------------------------------------------------------------
     * Metodo para crear las conexiones del modelo, incluidas las que terminan
     * en vertices invisibles, necesarias para el calculo de valores de la
     * proyección
     * ------------------------------------------------------------------------------------------
     */
    public static void createConnectionsForProjection(List<FlowNode> categorias, List<FlowConector> conexiones, int sizeCat, int sizeGraph, Map<String, Integer> verticesSinConexion,
            Integer countCell, Integer colorR, Integer colorG, Integer colorB, Map<String, ValueCategorie> ordenCat,
            DefaultGraphCell[] cellsCab, DefaultGraphCell[] cellsInviblesCab, JGraph graphCab, List<JLabel> labelsSigCatCab, Map<Integer, Integer> orderInvisibles) {

        Iterator conexionesIter = conexiones.iterator();
        Integer source;
        Integer target;
        int posy;
        FlowConector nodo;
        int invisibleIndex = 0;
        int limite = 0;
        int cant;
        double sourceX;
        double sourceY;
        DefaultEdge edge;
        FlowConector nodo2;
        Rectangle2D rect;
        ValueCategorie value;
        String name;
        FlowNode targetNode;
        String nameSource;
        String nametarget;
        FlowNode sourceNode;
        Integer cantidad;
        String textTooTip;

        // Each pass handles one connector and writes its edge into cellsCab[i], so edges occupy
        // the slots from sizeCat onward, after the vertex cells. The loop stops at sizeGraph or
        // when the connectors run out, whichever comes first. Source and target are used as
        // indexes into both categorias and cellsCab, so the two must list vertices in the same
        // order.
        for (int i = sizeCat; i < sizeGraph && conexionesIter.hasNext(); i++) {
            nodo = (FlowConector) conexionesIter.next();
            source = nodo.getSource();//obtiene vertice origen 
            target = nodo.getTarget();//obtiene vertice destino
            // Sources found among the values of verticesSinConexion get edges that end in
            // invisible vertices rather than in the target's visible cell. Every such source must
            // have an entry in orderInvisibles, or unboxing its position throws a
            // NullPointerException.
            if (verticesSinConexion.containsValue(source)) {//verifica si el vertice se encuetra sin conexion a interfaz visible
                if (invisibleIndex < countCell) {
                    cant = countEdgeForCell(source, conexiones);//se obtiene la cantidad de adyacencias que salen desde el vertice
                    limite = 0;
                    invisibleIndex = orderInvisibles.get(source);//se obtiene la posicion del vertice invisible dentro del modelo
                    // The first connector of such a vertex produces all cant edges. After each
                    // edge the next connector is pulled from the same iterator and i is advanced
                    // with it, so the slot index stays in step with the connectors consumed.
                    // Connectors leaving one such vertex must therefore be consecutive in the
                    // list, and the outer loop must not see them again.
                    while (limite < cant) {//realiza la cantidad de conexiones necesarias
                        targetNode = categorias.get(target);//obtiene la categoria de destino
                        name = targetNode.getName();//obtiene el nombre de la categoria desde el nodo
                        cantidad = targetNode.getCount();//obtiene la cantidad de categorias del vertice
                        // The target's name must be a key of ordenCat. Otherwise value is null and
                        // reading its colour throws a NullPointerException.
                        value = ordenCat.get(name);//obtiene el valor de la categoria
                        colorR = value.getColorR();//obtiene valor de color RGB para la conexion
                        colorG = value.getColorG();
                        colorB = value.getColorB();
                        edge = MyDefaultEdge.createEdge();//se crea la arista de conexion
                        MyDefaultEdge.addLabelsEdge(edge, "", new Color(colorR, colorG, colorB));//se asignan label y color correspondientes a la conexion
                        edge.setSource(cellsCab[source].getChildAt(0));
                        // Consecutive edges from one vertex go to consecutive invisible cells,
                        // starting at the position given by orderInvisibles. For example, position
                        // 4 with three edges uses cells 4, 5 and 6.
                        edge.setTarget(cellsInviblesCab[invisibleIndex].getChildAt(0));//se modifica el target de la conexion para que termine en el vertice invisible
                        ((Object[]) cellsCab)[i] = edge;
                        rect = new Rectangle2D.Double();//obtiene la posicion del vertice en el modelo
                        rect = GraphConstants.getBounds(cellsInviblesCab[invisibleIndex].getAttributes());
                        sourceX = rect.getX();//obtiene la posicion en el eje x del vertice
                        // The tooltip label sits 10 pixels above the invisible cell it describes,
                        // with a fixed size of 300 by 15.
                        sourceY = rect.getY() - 10;//obtiene la posicion en el eje y del vertice y le resta 10 para agregar el tooltip por encima de la celda
                        posy = 0;
                        textTooTip = "<html> Destino: " + name + "<br>Cantidad: " + cantidad + "</html>";//contruye la cadena con le texto que tendra el tooltip
                        MyDefaultCell.createLabelsTootipText(name, textTooTip, (int) sourceX, (int) sourceY + posy, 300, 15, labelsSigCatCab);//agrega el label de tooltip a la lista de toottips
                        posy = posy + 15;
                        limite++;
                        invisibleIndex++;
                        if (limite < cant) {
                            i++;
                            nodo2 = (FlowConector) conexionesIter.next();//se pasa a la siguiente conexion para el proximo destino
                            source = nodo2.getSource();//obtiene vertice origen
                            target = nodo2.getTarget();//obtiene vertice destino
                        }
                    }
                }
            }

            // This checks the source of the last connector read, so a connector is drawn either
            // toward an invisible vertex or as a visible edge, never both. When invisibleIndex has
            // already reached countCell, the block above makes no edge and slot i keeps whatever
            // it held.
            if (!verticesSinConexion.containsValue(source)) {//verifica si el vertice se encuentra en la lista de vertices sin conexion a interfaz visible
                sourceNode = categorias.get(source);
                nameSource = sourceNode.getName();//obtiene el nombre de la categoria de origen
                targetNode = categorias.get(target);
                nametarget = targetNode.getName();//obtiene el nombre de la categoria de destino
                // Only edges between categories with different names get the two routing points; a
                // connector between cells with the same name stays a plain edge.
                if (!nameSource.equals(nametarget)) {
                    edge = MyDefaultEdge.createEdge();//crea la arista de conexion
                    edge.setSource(cellsCab[source].getChildAt(0));
                    edge.setTarget(cellsCab[target].getChildAt(0));
                    ((Object[]) cellsCab)[i] = edge;
                    MyDefaultEdge.RoutingWithTowPoints(edge, cellsCab[source], cellsCab[target], 5, 17, 17, graphCab);//agrega dos puntos de ruta para ordenar el acceso a la celda de destino en el modelo
                } else {
                    edge = MyDefaultEdge.createEdge();//si la conexion es de categoria a ella misma se crea conexion basica
                    edge.setSource(cellsCab[source].getChildAt(0));
                    edge.setTarget(cellsCab[target].getChildAt(0));
                    ((Object[]) cellsCab)[i] = edge;
                }
            }
        }
    }

    /**
     * @param jtf
     * @param width
     * @param height
     * @param posx
     * @param posy
     * @param color
     * @param colorBrode
     * -----------------------------------------------------------------------------------------
     * Metodo para setear las propiedades y caracteristicas necesarias para los
     * JTF necesarios
     * ------------------------------------------------------------------------------------------
     */
    public static void setPropertiesJTF(JFormattedTextField jtf, int width, int height, int posx, int posy, Color color, Color colorBrode) {
        // Style 1 is Font.BOLD.
        jtf.setFont(new Font("Tahoma", 1, 10));
        jtf.setSize(width, height);
        jtf.setBackground(color);
        jtf.setLocation(posx, posy);
        jtf.setBorder(BorderFactory.createLineBorder(colorBrode));
        jtf.setHorizontalAlignment(JTextField.CENTER);
    }
}
