/*
 * A Swing panel for showing and editing feed cost valuations, in two sections inside a scroll
 * pane. The upper section is rebuilt on demand from the feed-on-offer model, with one valuation
 * sub-panel per required grazing resource. The lower section has five formatted fields holding the
 * unit values of the stock feeds. The panel registers with the controller as a property-change
 * listener, and incoming events replace parts of the feed resources, offer and supplementation
 * models or request a report snapshot. A field edit that passes its range check and commits is
 * written into the Supplementation model, and the stock feeds are then pushed back to the
 * controller.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_budget.Supplementation;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Panel;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.views.dialogs.OfferResourceValuationPanel;

/**
 * JPanel is Serializable, but this subclass declares no serialVersionUID, so the annotation
 * silences that compiler warning.
 */
@SuppressWarnings("serial")
public class ValuationBalanceView extends javax.swing.JPanel
        implements PropertyChangeListener {

    /**
     * Shared controller, used in three ways: to register this view for change events, to read the
     * model that supplies formats, verifiers, captions and units, and to receive the changes made
     * here.
     */
    protected DDRController ddrController;

    /**
     * @see Supplementation
     */
    protected Supplementation supplementation;
    /**
     * Replaced wholesale when a "recursos forrajeros" event arrives, and the same instance is
     * handed to feedOnOffer so both agree on names and ids. initPanelParamsRequired relies on it
     * to map a resource name to its id.
     */
    protected FeedResources feedResources;
    /**
     * Built over the current feedResources instance; propertyChange keeps it pointed at whichever
     * instance the field holds.
     */
    protected FeedOnOffer feedOnOffer;

    /**
     * The order of steps matters. initComponents needs ddrController to fetch formats and
     * captions, and addListenersToInputComponents needs the five fields that initComponents
     * creates, so moving it earlier would fail on null fields.
     */
    public ValuationBalanceView(DDRController ddrController) {
        this.ddrController = ddrController;
        this.ddrController.addPropertyChangeListener(this);

        // Fresh empty models; until events arrive they hold only whatever their constructors set.
        supplementation = new Supplementation();
        feedResources = new FeedResources();
        // FeedOnOffer receives the same FeedResources object just created, not a separate one.
        feedOnOffer = new FeedOnOffer(feedResources);

        // Builds every widget and reads captions and units from the model; the offer section stays
        // empty until initPanelParamsRequired is called.
        initComponents();

        addListenersToInputComponents();
    }

    /**************************************************************************
     *                      Change Watch Module
     *************************************************************************/
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Every branch runs inside this try, so a failing cast or handler is logged at fatal level
        // and goes no further than this method.
        try {

            // Event names are matched by exact string equality, and any other property name is
            // ignored. A null property name would throw here and end up in the catch below.
            if (evt.getPropertyName().equals("recursos forrajeros")) {

                // The field and feedOnOffer are updated together so later lookups by name and by
                // id use the same resources.
                feedResources = (FeedResources) evt.getNewValue();
                feedOnOffer.setFeedResources(feedResources);

            } else if (evt.getPropertyName().equals("potreros de la oferta forrajera")) {

                // Raw cast; the element type of the list is not checked here.
                feedOnOffer.setPaddocks((List) evt.getNewValue());

            } else if (evt.getPropertyName().equals("stock inicial de rollo")) {

                // The new value must be an Integer or the cast fails and the event is only logged.
                supplementation.setOwnBaleInitialStock((Integer) evt.getNewValue());

            } else if (evt.getPropertyName().equals("rollo realizado")) {

                supplementation.setOwnBaleMade((List) evt.getNewValue());
            } else if (evt.getPropertyName().equals("asignacion de suplementos")) {

                // After the stock feed list is replaced, the five fields are refreshed from it so
                // the displayed values and enabled rows match the new list.
                supplementation.setStockFeeds((List<StockFeed>) evt.getNewValue());
                updateSuplementationCost();
            } else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                // The report snapshot is taken synchronously while the event is being delivered.
                setInReportImageValuationBalanceImput();
            }

        } catch (Exception ex) {
            // Logged and swallowed, so the model may keep a partial update if a setter threw part
            // way through.
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**************************************************************************
     *                      Change Watch Module (FIN)
     *************************************************************************/
    public void initPanelParamsRequired() {
        // Clears earlier rows so repeated calls rebuild the section instead of stacking
        // duplicates.
        jPanelValuationOffer.removeAll();

        // A fresh layout drops the constraints that belonged to the removed components.
        jPanelValuationOffer.setLayout(new GridBagLayout());

        Iterator<String> ite;
        // The order of this list sets the order of the rows on screen.
        List<String> toShow = feedOnOffer.getRequiredInformation();
        // count is the next free grid row. It grows once per resource panel and once per
        // separator, so three names give panels at rows 0, 2 and 4 and separators at rows 1 and 3.
        int count = 0;
        for (ite = toShow.iterator(); ite.hasNext();) {
            String gfName = ite.next();
            // The name is turned into an id, and the id is then used to fetch the GrazingFeed from
            // feedOnOffer.
            int gf_id = feedResources.getResourceId(gfName);

            GridBagConstraints c;
            c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = count;
            c.anchor = GridBagConstraints.WEST;
            c.weightx = 1;
            // Indents each resource panel 30 pixels from the left border.
            c.insets = new Insets(0, 30, 0, 0);

            GrazingFeed gf = feedOnOffer.getGrazingFeed(gf_id);

            // Each sub-panel receives this view, the controller, the grazing feed and the hectare
            // figure that feedOnOffer computes for that feed.
            jPanelValuationOffer.add(new OfferResourceValuationPanel(this,
                    this.ddrController,
                    gf, feedOnOffer.getHectareToValuateFoodCost(gf)), c);
            count++;

            // A separator is added only when another resource follows, so none trails the last
            // row.
            if (ite.hasNext()) {
                c = new GridBagConstraints();
                c.anchor = GridBagConstraints.CENTER;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.gridx = 0;
                c.gridy = count;
                c.weightx = 1;
                c.insets = new Insets(5, 0, 5, 0);

                jPanelValuationOffer.add(new JSeparator(), c);
                count++;
            }
        }

        //Si no hay nada
        if (jPanelValuationOffer.getComponents().length == 0) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            JLabel jLabelInfo = new JLabel();
            jLabelInfo.setText("No hay praderas permanentes, ni verdeos y promociones en su oferta forrajera.");
            // BOLD | ITALIC combines both style bits.
            jLabelInfo.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD | java.awt.Font.ITALIC, 11));
            jLabelInfo.setForeground(SystemColor.controlDkShadow);
            jPanelValuationOffer.add(jLabelInfo, c);
            c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 1;
            JLabel jLabelInfo2 = new JLabel();
            jLabelInfo2.setText("Por lo tanto no hay costos asociados.");
            jLabelInfo2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD | java.awt.Font.ITALIC, 11));
            jLabelInfo2.setForeground(SystemColor.controlDkShadow);
            jPanelValuationOffer.add(jLabelInfo2, c);
        }

    }

    /**************************************************************************
     *                      MasterController Module
     *************************************************************************/
    public void changeResourcesInputs() {
        // Sends feedOnOffer's grazing feeds to the controller as the new feed resource data.
        ddrController.changeBf_FeedResources(feedOnOffer.getGrazindFeeds());

    }

    /**************************************************************************
     *                     MasterController Module (Fin)
     *************************************************************************/
    public void changeStocks() {
        // Called after each committed field edit so the controller receives the stock feeds
        // including the new unit value.
        ddrController.changeBf_stockFeeds(supplementation.getStockFeedsCopy());
    }

    /**
     * Walks the stock feed keys, looks up each StockFeed and matches it on its name. Each of the
     * five known names writes its unit value, rounded by Round.roundToDouble2D, into its field and
     * enables or disables that row's children from isUsed. Other names leave the view unchanged.
     */
    public void updateSuplementationCost() {
        Iterator ite = supplementation.getStockFeedIterator();
        StockFeed sf;
        while (ite.hasNext()) {
            // The iterator yields keys, which are cast to String and looked up again to get the
            // StockFeed.
            sf = supplementation.getStockFeed((String) ite.next());

            if (sf.getName().equals("rollo propio")) {
                jftOwnBale.setValue(Round.roundToDouble2D(sf.getUnitValue()));
                // Enabling follows isUsed, so the field for an unused feed cannot be edited.
                Panel.setEnableChildrens(jPanelOwnBale, sf.isUsed());
            } else if (sf.getName().equals("rollo comprado")) {
                jftBoughtBale.setValue(Round.roundToDouble2D(sf.getUnitValue()));
                Panel.setEnableChildrens(jPanelBoughtBale, sf.isUsed());
            } else if (sf.getName().equals("silo")) {
                jftSilage.setValue(Round.roundToDouble2D(sf.getUnitValue()));
                Panel.setEnableChildrens(jPanelSilage, sf.isUsed());
            } else if (sf.getName().equals("concentrado")) {
                jftConcentrate.setValue(Round.roundToDouble2D(sf.getUnitValue()));
                Panel.setEnableChildrens(jPanelConcentrate, sf.isUsed());
            } else if (sf.getName().equals("otro")) {
                jftOther.setValue(Round.roundToDouble2D(sf.getUnitValue()));
                Panel.setEnableChildrens(jPanelOther, sf.isUsed());
            }

        }
    }

    /**
     * Builds the title bar and the two sections. Each input field takes its format, verifier,
     * caption, description and unit from one property key, so what a field accepts and how it is
     * labelled come from the same definition.
     */
    private void initComponents() {

        jPanelTitulos = new JPanel();
        jLabelTitulo = new JLabel();
        jLabelSubTitulo = new JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanelValuationBalance = new javax.swing.JPanel();
        jPanelValuationOffer = new javax.swing.JPanel();
        jPanelValuationSupplementation = new javax.swing.JPanel();
        jPanelOwnBale = new javax.swing.JPanel();
        jLOwnBale = new javax.swing.JLabel();
        // The same key, "OwnBaleMaking_value", feeds both the formatter and the verifier, keeping
        // display and range checking consistent.
        jftOwnBale = new JFormattedTextField(FormatFactory.createFormat("OwnBaleMaking_value", ddrController.getDDRModel(this)));
        jftOwnBale.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "OwnBaleMaking_value", 3));
        jLabelUnitOwnBale = new javax.swing.JLabel();
        jPanelBoughtBale = new javax.swing.JPanel();
        jLabelUnitBoughtBale = new javax.swing.JLabel();
        jftBoughtBale = new JFormattedTextField(FormatFactory.createFormat("BoughtBale_value", ddrController.getDDRModel(this)));
        jftBoughtBale.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "BoughtBale_value", 3));
        jLBoughtBale = new javax.swing.JLabel();
        jPanelSilage = new javax.swing.JPanel();
        jLSilage = new javax.swing.JLabel();
        jftSilage = new JFormattedTextField(FormatFactory.createFormat("Silage_value", ddrController.getDDRModel(this)));
        jftSilage.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Silage_value", 3));
        jLabelUnitSilage = new javax.swing.JLabel();
        jPanelConcentrate = new javax.swing.JPanel();
        jLConcentrate = new javax.swing.JLabel();
        jftConcentrate = new JFormattedTextField(FormatFactory.createFormat("Concentrate_value", ddrController.getDDRModel(this)));
        jftConcentrate.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Concentrate_value", 3));
        jLabelUnitConcentrate = new javax.swing.JLabel();
        jPanelOther = new javax.swing.JPanel();
        jLabelUnitOther = new javax.swing.JLabel();
        jftOther = new JFormattedTextField(FormatFactory.createFormat("Other_Stock_value", ddrController.getDDRModel(this)));
        jftOther.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Other_Stock_value", 3));
        jLOther = new javax.swing.JLabel();

        // Titles go in the north region and the scrollable content in the center.
        this.setLayout(new java.awt.BorderLayout());

        // A fixed 23-pixel height keeps the title bar from growing when the window is resized.
        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        // Style value 1 is Font.BOLD.
        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Looked up from the classpath; a missing bundle or key throws MissingResourceException
        // during construction.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Weights of 0.1 and 0.9 give the subtitle most of the extra horizontal space.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        // Style value 3 is Font.BOLD | Font.ITALIC.
        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_9_title"));
        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        this.add(jPanelTitulos, java.awt.BorderLayout.NORTH);

        // With no horizontal scroll bar, content wider than the viewport is clipped rather than
        // scrolled sideways.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setMinimumSize(new java.awt.Dimension(800, 550));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(800, 550));
        jPanelValuationBalance.setLayout(new java.awt.GridBagLayout());

        // Titled etched border whose caption comes from the view bundle.
        jPanelValuationOffer.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                bundle.getString("2_9_subtitle_1"),
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 12)));

        // Non-opaque, so the parent's background shows through behind the resource rows.
        jPanelValuationOffer.setOpaque(false);
        jPanelValuationOffer.setLayout(new GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The offer section takes grid row 0 and the supplementation section row 1. Their equal
        // weighty of 0.5 splits spare vertical space evenly.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.5;
        jPanelValuationBalance.add(jPanelValuationOffer, gridBagConstraints);

        jPanelValuationSupplementation.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                bundle.getString("2_9_subtitle_2"),
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 12)));
        jPanelValuationSupplementation.setLayout(new GridBagLayout());

        jPanelOwnBale.setLayout(new java.awt.GridBagLayout());

        // The caption comes from the property definition's "captionSimple" entry with a colon
        // appended.
        jLOwnBale.setText(
                ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("OwnBaleMaking_value").get("captionSimple")
                + ":");
        jLOwnBale.setToolTipText("");
        // Every row label is fixed at 160 pixels wide so the five fields line up in one column.
        jLOwnBale.setMaximumSize(new java.awt.Dimension(160, 14));
        jLOwnBale.setMinimumSize(new java.awt.Dimension(160, 14));
        jLOwnBale.setPreferredSize(new java.awt.Dimension(160, 14));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelOwnBale.add(jLOwnBale, gridBagConstraints);

        // Numbers are right-aligned in the field.
        jftOwnBale.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftOwnBale.setToolTipText(
                (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("OwnBaleMaking_value").get("description")
        );

        jftOwnBale.setMinimumSize(new java.awt.Dimension(60, 19));
        jftOwnBale.setPreferredSize(new java.awt.Dimension(60, 19));
        // Enter fires the action event, which commits the value the same way focus loss does.
        jftOwnBale.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftOwnBaleActionPerformed(evt);
            }
        });
        // Focus gain selects the text; focus loss validates, commits and stores the value.
        jftOwnBale.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftOwnBaleFocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftOwnBaleFocusLost(evt);
            }
        });
        // Keystrokes are filtered as they are typed through
        // LimitedOnlyLettersAndNumbers.onlyDigitPrice.
        jftOwnBale.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftOwnBaleKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Two-pixel vertical and five-pixel horizontal padding around each field.
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelOwnBale.add(jftOwnBale, gridBagConstraints);

        // Style 0 is Font.PLAIN. The unit appears in brackets after the field.
        jLabelUnitOwnBale.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitOwnBale.setText(
                "[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("OwnBaleMaking_value").get("unit") + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelOwnBale.add(jLabelUnitOwnBale, gridBagConstraints);
        // These constraints leave gridx and gridy at RELATIVE; as the first child, the own-bale
        // row lands in column 0, row 0.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0.1;
        jPanelValuationSupplementation.add(jPanelOwnBale, gridBagConstraints);

        jPanelBoughtBale.setLayout(new java.awt.GridBagLayout());

        jLabelUnitBoughtBale.setFont(new java.awt.Font("Tahoma", 0, 10));
        // The unit text for bought bales comes from the "BoughtBale_value" definition.
        jLabelUnitBoughtBale.setText(
                "[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("BoughtBale_value").get("unit") + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelBoughtBale.add(jLabelUnitBoughtBale, gridBagConstraints);

        jftBoughtBale.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        // The tooltip is the definition's "description" entry, cast to String.
        jftBoughtBale.setToolTipText(
                (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("BoughtBale_value").get("description")
        );

        jftBoughtBale.setMinimumSize(new java.awt.Dimension(60, 19));
        jftBoughtBale.setPreferredSize(new java.awt.Dimension(60, 19));
        jftBoughtBale.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftBoughtBaleActionPerformed(evt);
            }
        });
        jftBoughtBale.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftBoughtBaleFocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftBoughtBaleFocusLost(evt);
            }
        });
        jftBoughtBale.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftBoughtBaleKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelBoughtBale.add(jftBoughtBale, gridBagConstraints);

        // The label is added after the field and unit here, but explicit gridx values still place
        // it in column 0.
        jLBoughtBale.setText(
                ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("BoughtBale_value").get("captionSimple")
                + ":");
        jLBoughtBale.setToolTipText("");
        jLBoughtBale.setMaximumSize(new java.awt.Dimension(160, 14));
        jLBoughtBale.setMinimumSize(new java.awt.Dimension(160, 14));
        jLBoughtBale.setPreferredSize(new java.awt.Dimension(160, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelBoughtBale.add(jLBoughtBale, gridBagConstraints);
        // The bought-bale row goes to row 1 of the supplementation section.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0.1;
        jPanelValuationSupplementation.add(jPanelBoughtBale, gridBagConstraints);

        jPanelSilage.setLayout(new java.awt.GridBagLayout());

        // The silage caption comes from the "Silage_value" definition.
        jLSilage.setText(
                ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Silage_value").get("captionSimple")
                + ":");
        jLSilage.setToolTipText("");
        jLSilage.setMaximumSize(new java.awt.Dimension(160, 14));
        jLSilage.setMinimumSize(new java.awt.Dimension(160, 14));
        jLSilage.setPreferredSize(new java.awt.Dimension(160, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelSilage.add(jLSilage, gridBagConstraints);

        jftSilage.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftSilage.setToolTipText(
                (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Silage_value").get("description")
        );

        jftSilage.setMinimumSize(new java.awt.Dimension(60, 19));
        jftSilage.setPreferredSize(new java.awt.Dimension(60, 19));
        jftSilage.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftSilageActionPerformed(evt);
            }
        });
        jftSilage.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftSilageFocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftSilageFocusLost(evt);
            }
        });
        jftSilage.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftSilageKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelSilage.add(jftSilage, gridBagConstraints);

        jLabelUnitSilage.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitSilage.setText(
                "[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Silage_value").get("unit") + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelSilage.add(jLabelUnitSilage, gridBagConstraints);
        // The silage row goes to row 2.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0.1;
        jPanelValuationSupplementation.add(jPanelSilage, gridBagConstraints);

        jPanelConcentrate.setLayout(new java.awt.GridBagLayout());
        // The concentrate caption comes from the "Concentrate_value" definition.
        jLConcentrate.setText(
                ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Concentrate_value").get("captionSimple")
                + ":");
        jLConcentrate.setToolTipText("");
        jLConcentrate.setMaximumSize(new java.awt.Dimension(160, 14));
        jLConcentrate.setMinimumSize(new java.awt.Dimension(160, 14));
        jLConcentrate.setPreferredSize(new java.awt.Dimension(160, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelConcentrate.add(jLConcentrate, gridBagConstraints);

        jftConcentrate.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftConcentrate.setToolTipText(
                (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Concentrate_value").get("description"));
        jftConcentrate.setMinimumSize(new java.awt.Dimension(60, 19));
        jftConcentrate.setPreferredSize(new java.awt.Dimension(60, 19));
        jftConcentrate.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftConcentrateActionPerformed(evt);
            }
        });
        jftConcentrate.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftConcentrateFocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftConcentrateFocusLost(evt);
            }
        });
        jftConcentrate.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftConcentrateKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelConcentrate.add(jftConcentrate, gridBagConstraints);

        jLabelUnitConcentrate.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitConcentrate.setText(
                "[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Concentrate_value").get("unit") + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelConcentrate.add(jLabelUnitConcentrate, gridBagConstraints);
        // The concentrate row goes to row 3.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0.1;
        jPanelValuationSupplementation.add(jPanelConcentrate, gridBagConstraints);

        jPanelOther.setLayout(new java.awt.GridBagLayout());
        jLabelUnitOther.setFont(new java.awt.Font("Tahoma", 0, 10));
        // The unit for the "otro" field comes from "Other_Stock_value".
        jLabelUnitOther.setText(
                "[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Other_Stock_value").get("unit") + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelOther.add(jLabelUnitOther, gridBagConstraints);

        jftOther.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftOther.setToolTipText(
                (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Other_Stock_value").get("description")
        );
        jftOther.setMinimumSize(new java.awt.Dimension(60, 19));
        jftOther.setPreferredSize(new java.awt.Dimension(60, 19));
        jftOther.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftOtherActionPerformed(evt);
            }
        });
        jftOther.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftOtherFocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftOtherFocusLost(evt);
            }
        });
        jftOther.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftOtherKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelOther.add(jftOther, gridBagConstraints);

        jLOther.setText(
                ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Other_Stock_value").get("captionSimple")
                + ":");
        jLOther.setToolTipText("");
        jLOther.setMaximumSize(new java.awt.Dimension(160, 14));
        jLOther.setMinimumSize(new java.awt.Dimension(160, 14));
        jLOther.setPreferredSize(new java.awt.Dimension(160, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelOther.add(jLOther, gridBagConstraints);
        // The other-stock row goes to row 4, the last of the five.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0.1;
        jPanelValuationSupplementation.add(jPanelOther, gridBagConstraints);

        // The supplementation section sits below the offer section in the balance panel.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.5;
        jPanelValuationBalance.add(jPanelValuationSupplementation, gridBagConstraints);

        // The balance panel, not the whole view, scrolls; the title bar stays fixed above it.
        jScrollPane1.setViewportView(jPanelValuationBalance);

        this.add(jScrollPane1, java.awt.BorderLayout.CENTER);
    }

    /**
     * The body matches the focus-lost handler, so the value is stored whether the user presses
     * Enter or leaves the field. The model changes only when newDecimalValue confirms the commit.
     */
    private void jftOwnBaleActionPerformed(java.awt.event.ActionEvent evt) {

        if (newDecimalValue(jftOwnBale)) {
            // The key "rollo propio" must match the name updateSuplementationCost uses to fill
            // this field.
            supplementation.getStockFeed("rollo propio").setUnitValue(
                    getValue(jftOwnBale.getValue()));
            changeStocks();
        }
    }

    /**
     * The cast is safe here because the focus listener is attached only to jftOwnBale.
     */
    private void jftOwnBaleFocusGained(java.awt.event.FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * Runs on every focus loss, including when nothing changed, so changeStocks may be called with
     * an unchanged value.
     */
    private void jftOwnBaleFocusLost(java.awt.event.FocusEvent evt) {
        if (newDecimalValue(jftOwnBale)) {
            supplementation.getStockFeed("rollo propio").setUnitValue(
                    getValue(jftOwnBale.getValue()));
            changeStocks();
        }
    }

    /**
     * Stores the bought-bale unit value under the key "rollo comprado".
     */
    private void jftBoughtBaleActionPerformed(java.awt.event.ActionEvent evt) {
        if (newDecimalValue(jftBoughtBale)) {
            supplementation.getStockFeed("rollo comprado").setUnitValue(
                    getValue(jftBoughtBale.getValue()));
            changeStocks();
        }
    }

    private void jftBoughtBaleFocusGained(java.awt.event.FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * Handles focus loss for the bought-bale field; the model is untouched when validation fails.
     */
    private void jftBoughtBaleFocusLost(java.awt.event.FocusEvent evt) {
        if (newDecimalValue(jftBoughtBale)) {
            supplementation.getStockFeed("rollo comprado").setUnitValue(
                    getValue(jftBoughtBale.getValue()));
            changeStocks();
        }
    }

    /**
     * Stores the silage unit value under the key "silo".
     */
    private void jftSilageActionPerformed(java.awt.event.ActionEvent evt) {
        if (newDecimalValue(jftSilage)) {
            supplementation.getStockFeed("silo").setUnitValue(
                    getValue(jftSilage.getValue()));
            changeStocks();
        }
    }

    private void jftSilageFocusGained(java.awt.event.FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * Handles focus loss for the silage field through the same check-then-store path.
     */
    private void jftSilageFocusLost(java.awt.event.FocusEvent evt) {

        if (newDecimalValue(jftSilage)) {
            supplementation.getStockFeed("silo").setUnitValue(
                    getValue(jftSilage.getValue()));
            changeStocks();
        }
    }

    /**
     * Stores the other-stock unit value under the key "otro".
     */
    private void jftOtherActionPerformed(java.awt.event.ActionEvent evt) {
        if (newDecimalValue(jftOther)) {
            supplementation.getStockFeed("otro").setUnitValue(
                    getValue(jftOther.getValue()));
            changeStocks();
        }
    }

    private void jftOtherFocusGained(java.awt.event.FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * Handles focus loss for the other-stock field through the same check-then-store path.
     */
    private void jftOtherFocusLost(java.awt.event.FocusEvent evt) {
        if (newDecimalValue(jftOther)) {
            supplementation.getStockFeed("otro").setUnitValue(
                    getValue(jftOther.getValue()));
            changeStocks();
        }
    }

    /**
     * Stores the concentrate unit value under the key "concentrado".
     */
    private void jftConcentrateActionPerformed(java.awt.event.ActionEvent evt) {
        if (newDecimalValue(jftConcentrate)) {
            supplementation.getStockFeed("concentrado").setUnitValue(
                    getValue(jftConcentrate.getValue()));
            changeStocks();
        }
    }

    private void jftConcentrateFocusGained(java.awt.event.FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * Handles focus loss for the concentrate field through the same check-then-store path.
     */
    private void jftConcentrateFocusLost(java.awt.event.FocusEvent evt) {

        if (newDecimalValue(jftConcentrate)) {
            supplementation.getStockFeed("concentrado").setUnitValue(
                    getValue(jftConcentrate.getValue()));
            changeStocks();
        }
    }

    /**
     * Runs alongside the Enter-as-Tab listener added later; both see every key event on this
     * field.
     */
    private void jftOwnBaleKeyTyped(java.awt.event.KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jftBoughtBaleKeyTyped(java.awt.event.KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jftSilageKeyTyped(java.awt.event.KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jftConcentrateKeyTyped(java.awt.event.KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jftOtherKeyTyped(java.awt.event.KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    /**
     * Si el texto del jft está dentro del rango válido se confirma como nuevo
     * valor. Si no, el valor del jft no se modifica.
     *
     * @param jft
     * @return true si el valor se confirmó
     */
    private boolean newDecimalValue(JFormattedTextField jft) {
        // The field must carry a MyInputVerifier, as all five do. The range check runs first, and
        // only then does commitEdit parse the text into the field's value. The method returns true
        // only when both succeed.
        try {
            if (!((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                // On false, the field's committed value is left as it was.
                return false;//dejo jft sin tocar su valor, que el
                //verificador saque el error.
            }

            // Throws ParseException when the text does not match the field's formatter.
            jft.commitEdit();
        } catch (ParseException ex) {
            logger.fatal(ex);
            return false;
        } catch (java.lang.IllegalArgumentException ex) {
            logger.fatal(ex);
            return false;
        } catch (java.lang.SecurityException ex) {
            logger.fatal(ex);
            return false;
        }
        return true;
    }

    /**
     * Selecciona todo
     *
     * @param jft
     */
    private void onFocusGain(JFormattedTextField jft) {
        //Se guarda lo último escrito que fue válido
        ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
        // Selection is deferred to after the current event, because selecting immediately can be
        // lost when the formatted field resets its text on focus gain.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * Implementación de Runnable limitada para su uso en el metodo
     * <code>onFocusGain(JFormattedTextField jft)</code>
     *
     */
    private static class Selectlater implements Runnable {

        /**
         * The text component whose contents are selected when run executes.
         */
        javax.swing.text.JTextComponent comp;

        Selectlater(javax.swing.text.JTextComponent src) {
            comp = src;
        }

        @Override
        public void run() {
            // Runs on the event dispatch thread because it is queued with invokeLater.
            comp.selectAll();
        }
    }

    /**
     * Turns the field's committed value into a Double. A Double is returned as is, and anything
     * else is cast to Long and widened, so a value of 12 becomes 12.0. Any other type makes the
     * cast throw.
     */
    private Double getValue(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else {
            // The Long is widened to a new Double.
            return new Double(((Long) value).longValue());
        }
    }
    /*-------------------------- ACCION "EXPORTAR" (INIT) --------------------*/

    public void setInReportImageValuationBalanceImput() {

        // Loads the report with the view subtitle, a fixed heading and an image of the balance
        // panel under fixed keys. Any failure is logged at error level and not rethrown, so the
        // report may lack these entries.
        try {
            //El string del Sub titulo de la vista (Prj.Mensual.Cálculo de costos por alimento)
            ReportManager.INSTANCE.setString("TITULO_CALCULOS_COSTOS_ALIMENTOS",
                    jLabelSubTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_CALCULOS_COSTOS",
                    "Cálculo de costos:");
            /* Se crea la imagen de "jPanelValuationBalance" */
            BufferedImage buffered = ScreenImage.createImage(jPanelValuationBalance, null);
            // The key "MENSUAL_PROJECTION_VALUATION_BALANCE" must match the one the report reads.
            ReportManager.INSTANCE.setImage("MENSUAL_PROJECTION_VALUATION_BALANCE", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }
    /*-------------------------- ACCION "EXPORTAR" (FIN) --------------------*/

    public static final Log logger = LogFactory.getLog(ValuationBalanceView.class);
    /**
     * Holds the five stock-feed rows in grid rows 0 to 4.
     */
    private javax.swing.JPanel jPanelValuationSupplementation;
    private javax.swing.JLabel jLBoughtBale;
    private javax.swing.JLabel jLConcentrate;
    private javax.swing.JLabel jLOther;
    private javax.swing.JLabel jLOwnBale;
    private javax.swing.JLabel jLSilage;
    private javax.swing.JPanel jPanelBoughtBale;
    private javax.swing.JPanel jPanelConcentrate;
    private javax.swing.JPanel jPanelOther;
    /**
     * Its children are enabled or disabled together by updateSuplementationCost.
     */
    private javax.swing.JPanel jPanelOwnBale;
    private javax.swing.JPanel jPanelSilage;
    private javax.swing.JFormattedTextField jftBoughtBale;
    private javax.swing.JFormattedTextField jftConcentrate;
    private javax.swing.JFormattedTextField jftOther;
    /**
     * Its value is read by getValue after a successful commit.
     */
    private javax.swing.JFormattedTextField jftOwnBale;
    private javax.swing.JFormattedTextField jftSilage;
    /**
     * Protected, so subclasses can read or change the title texts; the report step reads this
     * label's text.
     */
    protected javax.swing.JLabel jLabelSubTitulo;
    protected javax.swing.JLabel jLabelTitulo;
    private javax.swing.JLabel jLabelUnitBoughtBale;
    private javax.swing.JLabel jLabelUnitConcentrate;
    private javax.swing.JLabel jLabelUnitOther;
    private javax.swing.JLabel jLabelUnitOwnBale;
    private javax.swing.JLabel jLabelUnitSilage;
    private javax.swing.JPanel jPanelTitulos;
    private javax.swing.JPanel jPanelValuationBalance;
    /**
     * Rebuilt in full by initPanelParamsRequired each time it is called.
     */
    private javax.swing.JPanel jPanelValuationOffer;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * A single instance shared by all five fields, created in addListenersToInputComponents.
     */
    private KeyListener keyListenerInputComponents;

    /**
     * Adds the Enter-as-Tab key listener to the input text fields.
     */
    private void addListenersToInputComponents() {
        // One EnterTabFunctionalityKeyListener instance serves every field, so it must not keep
        // per-field state.
        this.keyListenerInputComponents =
                new EnterTabFunctionalityKeyListener();
        // Each field now has two key listeners: the typed-character filter from initComponents and
        // this one.
        jftBoughtBale.addKeyListener(keyListenerInputComponents);
        jftConcentrate.addKeyListener(keyListenerInputComponents);
        jftOther.addKeyListener(keyListenerInputComponents);
        jftOwnBale.addKeyListener(keyListenerInputComponents);
        jftSilage.addKeyListener(keyListenerInputComponents);
    }
}
