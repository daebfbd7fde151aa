/*
 * Shows every model of a models list as rows of two side-by-side tables loaded from FXML. The left
 * table is fixed and holds a checkbox column and a name column; the right table holds the
 * indicator columns. The constructor attaches to the subject and builds all columns once through
 * draw. Each later notification from that subject selects the last row and, on the first one,
 * creates the listener that is given both tables.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers;

import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Label;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.Tooltip;
import javafx.scene.control.cell.CheckBoxTableCell;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.util.Callback;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Observer;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Subject;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;

public class ModelsListDetailsTableObserver implements Observer {

    /**
     * Container loaded from the FXML; the constructor reads its first child as the fixed table and
     * its second as the scrolling table.
     */
    private HBox hBox;
    private TableView modelsListDetailsTableViewStable;
    private TableView modelsListDetailsTableView;
    /**
     * Stays null until the first call to configScrollBar and is then kept, so at most one instance
     * is built per observer.
     */
    private SincronizedBarsOfTableViewListener sincronizedBarsOfTableViewListener = null;
    /**
     * The subject attached in the constructor; update compares against it by reference and ignores
     * any other subject.
     */
    private Subject subject;

    public static final Log logger = LogFactory.getLog(ModelsListDetailsTableObserver.class);

    public ModelsListDetailsTableObserver(Subject subject, AnchorPane pane) {

        // The FXML is looked up from the classpath root; if loading throws, only the message is
        // printed and construction continues with the fields unset.
        try{

            logger.debug("fxmlLoader--> getResource: " + getClass().getResource("/fxml/ModelsListDetailsObserver.fxml"));
            hBox = FXMLLoader.load(getClass().getResource("/fxml/ModelsListDetailsObserver.fxml"));
            pane.getChildren().add(hBox);
            // Index 0 is taken as the fixed table and index 1 as the scrolling one, so reordering
            // the FXML children swaps their roles.
            modelsListDetailsTableViewStable = (TableView) hBox.getChildren().get(0);
            modelsListDetailsTableView = (TableView) hBox.getChildren().get(1);
        } catch (Exception e){
            System.out.print(e.getMessage());
        }

        // Pinning all four sides at zero makes the HBox fill the host pane and follow its
        // resizing.
        AnchorPane.setRightAnchor(hBox, 0d);
        AnchorPane.setTopAnchor(hBox, 0d);
        AnchorPane.setLeftAnchor(hBox,0d);
        AnchorPane.setBottomAnchor(hBox,0d);


        // The scrolling table adopts the fixed table's selection and focus models instead of
        // keeping its own, so both tables read and write one selected index and one focused row.
        this.modelsListDetailsTableView.setSelectionModel(modelsListDetailsTableViewStable.getSelectionModel());
        this.modelsListDetailsTableView.setFocusModel(modelsListDetailsTableViewStable.getFocusModel());

        this.subject = subject;
        this.subject.attach(this);

        // Columns are built only after attaching, and the cast means the subject must be a
        // ModelsList.
        draw((ModelsList) this.subject);
    }

    @Override
    public void update(Subject updatedSubject){

        // Reference comparison: only notifications from the attached subject cause any work.
        if( subject == updatedSubject ){

            // Selecting through the shared selection model highlights the row in both tables; with
            // 3 models, index 2 is selected, and on an empty list nothing is selected.
            modelsListDetailsTableView.getSelectionModel().selectLast();
            // Creating the listener waits for the first update; later calls return without
            // building anything.
            configScrollBar();
        }
    }

    /**
     * Builds one column per model property and places them into the two tables. Each
     * PropertyValueFactory finds its value by the given name, through a matching property method
     * or else a getter on Model, so a name that matches neither leaves the column blank instead of
     * throwing.
     */
    private void draw(ModelsList modelsList) {

        ObservableList<Model> data = modelsList.getObservableList();

        // makeHeaderWrappable copies the column's current text into the header graphic, so each
        // column's text must be set before that call.
        TableColumn nameCol = new TableColumn("nombre");
        nameCol.setMinWidth(100);
        nameCol.setCellValueFactory( new PropertyValueFactory("name") );
        makeHeaderWrappable(nameCol);

        TableColumn vientresAServicioCol = new TableColumn("Vientres A Servicio");
        vientresAServicioCol.setMinWidth(100);
        vientresAServicioCol.setCellValueFactory( new PropertyValueFactory("vientresAServicio") );
        makeHeaderWrappable(vientresAServicioCol);

        TableColumn tasaDePrenezCol = new TableColumn("Tasa de preñez");
        tasaDePrenezCol.setMinWidth(100);
        tasaDePrenezCol.setCellValueFactory( new PropertyValueFactory("tasaDePrenez") );
        makeHeaderWrappable(tasaDePrenezCol);

        TableColumn precioTerneroMachoCol = new TableColumn("Precio terneros machos");
        precioTerneroMachoCol.setMinWidth(100);
        precioTerneroMachoCol.setCellValueFactory( new PropertyValueFactory("precioTerneroMacho") );
        makeHeaderWrappable(precioTerneroMachoCol);

        TableColumn edadServicioVaquillonasEnMesesCol = new TableColumn("Edad servicio vaquillonas");
        edadServicioVaquillonasEnMesesCol.setResizable(true);
        edadServicioVaquillonasEnMesesCol.setMinWidth(100);
        edadServicioVaquillonasEnMesesCol.setCellValueFactory( new PropertyValueFactory("edadServicioVaquillonasEnMeses") );
        makeHeaderWrappable(edadServicioVaquillonasEnMesesCol);

        TableColumn promedioDiarioRequerimientosCol = new TableColumn("Prom. Diario Req.");
        promedioDiarioRequerimientosCol.setMinWidth(100);
        promedioDiarioRequerimientosCol.setCellValueFactory( new PropertyValueFactory("promedioDiarioRequerimientos") );
        makeHeaderWrappable(promedioDiarioRequerimientosCol);

        TableColumn promedioDiarioOfertaCol = new TableColumn("Prom. Diario Oferta");
        promedioDiarioOfertaCol.setMinWidth(100);
        promedioDiarioOfertaCol.setCellValueFactory( new PropertyValueFactory("promedioDiarioOferta") );
        makeHeaderWrappable(promedioDiarioOfertaCol);

        TableColumn promedioDiarioBalancePreliminarCol = new TableColumn("Prom. Diario Balance Preliminar");
        promedioDiarioBalancePreliminarCol.setMinWidth(100);
        promedioDiarioBalancePreliminarCol.setCellValueFactory(new PropertyValueFactory("promedioDiarioBalancePreliminar"));
        makeHeaderWrappable(promedioDiarioBalancePreliminarCol);

        TableColumn hectareasGanaderasEfectivasCol = new TableColumn("Has. Ganaderas Efectivas");
        hectareasGanaderasEfectivasCol.setMinWidth(100);
        hectareasGanaderasEfectivasCol.setCellValueFactory( new PropertyValueFactory("hectareasGanaderasEfectivas") );
        makeHeaderWrappable(hectareasGanaderasEfectivasCol);

        TableColumn cargaEVxHACol = new TableColumn("Carga EV/HA");
        cargaEVxHACol.setMinWidth(100);
        cargaEVxHACol.setCellValueFactory( new PropertyValueFactory("cargaEVxHA") );
        makeHeaderWrappable(cargaEVxHACol);

        TableColumn receptividadRacionesXHaCol = new TableColumn("Receptividad Racion/Ha");
        receptividadRacionesXHaCol.setMinWidth(100);
        receptividadRacionesXHaCol.setCellValueFactory( new PropertyValueFactory("receptividadRacionesXHa") );
        makeHeaderWrappable(receptividadRacionesXHaCol);

        TableColumn gastosDirectosXHaCol = new TableColumn("Gastos Directos/Ha");
        gastosDirectosXHaCol.setMinWidth(100);
        gastosDirectosXHaCol.setCellValueFactory( new PropertyValueFactory("gastosDirectosXHa") );
        makeHeaderWrappable(gastosDirectosXHaCol);

        TableColumn costosDirectosXHaCol = new TableColumn("Costos Directos/Ha");
        costosDirectosXHaCol.setMinWidth(100);
        costosDirectosXHaCol.setCellValueFactory( new PropertyValueFactory("costosDirectosXHa") );
        makeHeaderWrappable(costosDirectosXHaCol);

        TableColumn produccionDeCarneXHaCol = new TableColumn("Prod. De Carne/Ha");
        produccionDeCarneXHaCol.setMinWidth(100);
        produccionDeCarneXHaCol.setCellValueFactory( new PropertyValueFactory("produccionDeCarneXHa") );
        makeHeaderWrappable(produccionDeCarneXHaCol);

        TableColumn produccionDeCarneXRacionProducidaCol = new TableColumn("Prod. De Carne/Ración Prod.");
        produccionDeCarneXRacionProducidaCol.setMinWidth(100);
        produccionDeCarneXRacionProducidaCol.setCellValueFactory( new PropertyValueFactory("produccionDeCarneXRacionProducida") );
        makeHeaderWrappable(produccionDeCarneXRacionProducidaCol);

        TableColumn produccionDeCarneXEVCol = new TableColumn("Prod. De Carne/EV");
        produccionDeCarneXEVCol.setMinWidth(100);
        produccionDeCarneXEVCol.setCellValueFactory(new PropertyValueFactory("produccionDeCarneXEV") );
        makeHeaderWrappable(produccionDeCarneXEVCol);

        TableColumn ingresoNetoXHaCol = new TableColumn("Ingreso Neto/Ha");
        ingresoNetoXHaCol.setMinWidth(100);
        ingresoNetoXHaCol.setCellValueFactory( new PropertyValueFactory("ingresoNetoXHa") );
        makeHeaderWrappable(ingresoNetoXHaCol);

        TableColumn margenBrutoLargoPlazoXHaCol = new TableColumn("M.B. Largo Plazo/Ha");
        margenBrutoLargoPlazoXHaCol.setMinWidth(100);
        margenBrutoLargoPlazoXHaCol.setCellValueFactory( new PropertyValueFactory("margenBrutoLargoPlazoXHa") );
        makeHeaderWrappable(margenBrutoLargoPlazoXHaCol);

        // Created without header text and given it through setText, which must happen before
        // makeHeaderWrappable reads it.
        TableColumn selectedCol = new TableColumn();
        selectedCol.setText("seleccionado");

        selectedCol.setMinWidth(50);
        // CheckBoxTableCell takes the cell's observable value, so when Model exposes selected as a
        // writable boolean property, the checkbox and the model stay in step.
        selectedCol.setCellValueFactory( new PropertyValueFactory("selected") );
        selectedCol.setCellFactory(new Callback<TableColumn<Model, Boolean>, TableCell<Model, Boolean>>() {

            @Override
            public TableCell<Model, Boolean> call(TableColumn<Model, Boolean> column){
                // The raw cast is needed because the columns are declared without type parameters
                // while the callback returns a typed cell.
                TableCell<Model, Boolean> cell = (TableCell) new CheckBoxTableCell<>();
                return cell;
            }
        });
        makeHeaderWrappable(selectedCol);

        TableColumn distribucionDePrenezVacasCol = new TableColumn("Dist. preñez vacas");
        distribucionDePrenezVacasCol.setMinWidth(100);
        distribucionDePrenezVacasCol.setCellValueFactory( new PropertyValueFactory("distribucionDePrenezVacas") );
        makeHeaderWrappable(distribucionDePrenezVacasCol);

        TableColumn distribucionPrenezVaquillonasCol = new TableColumn("Dist. preñez vaq.");
        distribucionPrenezVaquillonasCol.setMinWidth(100);
        distribucionPrenezVaquillonasCol.setCellValueFactory( new PropertyValueFactory("distribucionDePrenezVaquillonas") );
        makeHeaderWrappable(distribucionPrenezVaquillonasCol);

        TableColumn cantidadVacasCol = new TableColumn("Cantidad vacas");
        cantidadVacasCol.setMinWidth(100);
        cantidadVacasCol.setCellValueFactory( new PropertyValueFactory("cantVacas") );
        makeHeaderWrappable(cantidadVacasCol);

        TableColumn cantidadVaquillonasCol = new TableColumn("Cantidad vaquillonas");
        cantidadVaquillonasCol.setMinWidth(100);
        cantidadVaquillonasCol.setCellValueFactory( new PropertyValueFactory("cantVaquillonas") );
        makeHeaderWrappable(cantidadVaquillonasCol);

        // Both tables get the same list instance, so adding or removing a Model changes both at
        // once and row i is the same model in each.
        modelsListDetailsTableView.setItems(data);
        // The argument order sets the left-to-right column order, which differs from the order the
        // columns are built above; nameCol and selectedCol are left out because they belong to the
        // fixed table.
        modelsListDetailsTableView.getColumns().addAll(vientresAServicioCol, tasaDePrenezCol,
                hectareasGanaderasEfectivasCol, produccionDeCarneXHaCol, margenBrutoLargoPlazoXHaCol,
                ingresoNetoXHaCol, gastosDirectosXHaCol, costosDirectosXHaCol,
                produccionDeCarneXRacionProducidaCol, produccionDeCarneXEVCol,

                cargaEVxHACol,
                precioTerneroMachoCol, edadServicioVaquillonasEnMesesCol,
                promedioDiarioRequerimientosCol, promedioDiarioOfertaCol,
                promedioDiarioBalancePreliminarCol,

                receptividadRacionesXHaCol, distribucionDePrenezVacasCol,
                distribucionPrenezVaquillonasCol, cantidadVacasCol, cantidadVaquillonasCol
        );

        // These six columns stay in the table but start hidden; each header graphic's visibility
        // is bound to its column's, so it follows the same flag.
        produccionDeCarneXRacionProducidaCol.setVisible(false);
        produccionDeCarneXEVCol.setVisible(false);
        cargaEVxHACol.setVisible(false);
        promedioDiarioRequerimientosCol.setVisible(false);
        promedioDiarioOfertaCol.setVisible(false);
        receptividadRacionesXHaCol.setVisible(false);

        // The fixed table shows the checkbox column first and the name column second.
        modelsListDetailsTableViewStable.setItems(data);
        modelsListDetailsTableViewStable.getColumns().addAll(selectedCol, nameCol);
    }

    /**
     * Returns the item at the shared selection index, or null when no row is selected; the cast
     * assumes the list holds only Model objects.
     */
    public Model getSelectedModel() {
        return (Model) modelsListDetailsTableView.getSelectionModel().getSelectedItem();
    }

    public void configScrollBar() {

        if (sincronizedBarsOfTableViewListener == null) {

            sincronizedBarsOfTableViewListener = new SincronizedBarsOfTableViewListener(modelsListDetailsTableViewStable, modelsListDetailsTableView);
        }
    }

    /**
     * Puts the header text into a wrapping 40 px high label inside a StackPane and sets that stack
     * as the column graphic, with a tooltip that repeats the text, so long titles break into lines
     * instead of being cut off.
     */
    private void makeHeaderWrappable(TableColumn col) {

        Label label = new Label(col.getText());
        label.setWrapText(true);
        label.setMinHeight(40);
        label.setPrefHeight(40);

        StackPane stack = new StackPane();
        stack.getChildren().add(label);

        // The stack is kept 5 px narrower than the column and the label takes the stack's width,
        // so text wraps at the column edge; a 100 px column gives a 95 px label, and this follows
        // every resize.
        stack.prefWidthProperty().bind((ObservableValue<? extends Number>) col.widthProperty().subtract(5));
        label.prefWidthProperty().bind(stack.prefWidthProperty());
        stack.visibleProperty().bind(col.visibleProperty());
        col.setGraphic(stack);

        // The tooltip shows the full header text while the pointer rests on the header graphic.
        Tooltip tips = new Tooltip(col.getText());
        Tooltip.install(stack, tips);
    }
}
