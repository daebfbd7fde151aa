/*
 * Builds a fixed-size white index panel for the wizard, stacking two bold blue headings and 23
 * IndexItemView entries top to bottom in a BoxLayout column. Item captions come from keys in the
 * "properties/viewBF" resource bundle; the two headings use literal text. The constructor hands
 * the IndexModel to the IndexView superclass, then calls initComponents to create, size and add
 * every widget. Only after that does it pass each item to addItemToIndex. The fields are null
 * until initComponents runs, so the build step must come before registration.
 */
package quanovia.ddr_project.wizard.index.beaf_finishing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

import quanovia.ddr_project.wizard.index.IndexItemView;
import quanovia.ddr_project.wizard.index.IndexModel;
import quanovia.ddr_project.wizard.index.IndexView;

/**
 * A panel built entirely in code: every child is created and placed once during construction, and
 * this class adds no public methods of its own.
 */
public class IndexViewBeaffinishing extends IndexView{

    //Variables declaration - do not modify
    private IndexItemView indexItemView1_1;
    /**
     * Entries under the first heading, one field per caption key from "1_1_title_index" to
     * "1_6_title_index".
     */
    private IndexItemView indexItemView1_2;
    private IndexItemView indexItemView1_3;
    private IndexItemView indexItemView1_4;
    private IndexItemView indexItemView1_5;
    private IndexItemView indexItemView1_6;

    /**
     * Entries under the second heading for keys "2_1" through "2_9"; the numbers in each field
     * name match the number part of its bundle key.
     */
    private IndexItemView indexItemView2_1;
    private IndexItemView indexItemView2_2;
    private IndexItemView indexItemView2_3;
    private IndexItemView indexItemView2_4;
    private IndexItemView indexItemView2_5;
    private IndexItemView indexItemView2_6;
    private IndexItemView indexItemView2_7;
    private IndexItemView indexItemView2_8;
    private IndexItemView indexItemView2_9;

    /**
     * Further second-heading entries; the "_1" variants sit after 2_9 in the panel, not next to
     * the entries whose numbers they share.
     */
    private IndexItemView indexItemView2_7_1;
    private IndexItemView indexItemView2_8_1;
    private IndexItemView indexItemView2_9_1;
    private IndexItemView indexItemView2_10;
    private IndexItemView indexItemView2_11;
    private IndexItemView indexItemView2_10_1;
    private IndexItemView indexItemView2_11_1;
    private IndexItemView indexItemView2_12;

    /**
     * Headings are plain JLabels and are never passed to addItemToIndex, so only the IndexItemView
     * entries are registered.
     */
    private JLabel jLabel1Titulo;
    private JLabel jLabel2Titulo;



    /** Creates new form IndexViewBeaffinishing */
    public IndexViewBeaffinishing( IndexModel indexModel) {
        // The model goes to IndexView first, so the superclass is set up before any child widget
        // exists.
        super(indexModel);
        // Must run before any addItemToIndex call: it is the only place the item fields are
        // assigned, and calling it later would register 23 null references.
        initComponents();
       //LOS MANDO A INICIALIZAR PARA QUE SEAN ACCESADOS EN EL CONTROLADOR

        addItemToIndex(this.indexItemView1_1);
        addItemToIndex(this.indexItemView1_2);
        addItemToIndex(this.indexItemView1_3);
        addItemToIndex(this.indexItemView1_4);
        addItemToIndex(this.indexItemView1_5);
        addItemToIndex(this.indexItemView1_6);

        addItemToIndex(this.indexItemView2_1);
        addItemToIndex(this.indexItemView2_2);
        addItemToIndex(this.indexItemView2_3);
        addItemToIndex(this.indexItemView2_4);
        addItemToIndex(this.indexItemView2_5);
        addItemToIndex(this.indexItemView2_6);
        addItemToIndex(this.indexItemView2_7);
        addItemToIndex(this.indexItemView2_8);
        addItemToIndex(this.indexItemView2_9);

        addItemToIndex(this.indexItemView2_7_1);
        addItemToIndex(this.indexItemView2_8_1);
        addItemToIndex(this.indexItemView2_9_1);
        addItemToIndex(this.indexItemView2_10);
        addItemToIndex(this.indexItemView2_11);
        addItemToIndex(this.indexItemView2_10_1);
        addItemToIndex(this.indexItemView2_11_1);
        addItemToIndex(this.indexItemView2_12);
    }



    /**
     * Creates every widget, configures the panel, then adds headings and items in order; each add
     * call puts the next child at the bottom of the vertical BoxLayout.
     */
    private void initComponents() {

        jLabel1Titulo = new JLabel();
        indexItemView1_1 = new IndexItemView();
        indexItemView1_2 = new IndexItemView();
        indexItemView1_3 = new IndexItemView();
        indexItemView1_4 = new IndexItemView();
        indexItemView1_5 = new IndexItemView();
        indexItemView1_6 = new IndexItemView();
        jLabel2Titulo = new JLabel();
        indexItemView2_1 = new IndexItemView();
        indexItemView2_2 = new IndexItemView();
        indexItemView2_3 = new IndexItemView();
        indexItemView2_4 = new IndexItemView();
        indexItemView2_5 = new IndexItemView();
        indexItemView2_6 = new IndexItemView();
        indexItemView2_7 = new IndexItemView();
        indexItemView2_8 = new IndexItemView();
        indexItemView2_9 = new IndexItemView();
        indexItemView2_7_1 = new IndexItemView();
        indexItemView2_8_1 = new IndexItemView();
        indexItemView2_9_1 = new IndexItemView();
        indexItemView2_10 = new IndexItemView();
        indexItemView2_11 = new IndexItemView();
        indexItemView2_10_1 = new IndexItemView();
        indexItemView2_11_1 = new IndexItemView();
        indexItemView2_12 = new IndexItemView();

        // The panel's maximum, minimum and preferred sizes are all 195x600, so containers that
        // honour these hints keep it at that size. The content needs 2 headings × 15 + 23 items ×
        // 20 = 490 pixels of height plus the bevel border, so it fits within 600 and leaves spare
        // space at the bottom.
        setBackground(new Color(255, 255, 255));
        setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        setMaximumSize(new Dimension(195, 600));
        setMinimumSize(new Dimension(195, 600));
        setPreferredSize(new Dimension(195, 600));
        // Y_AXIS stacks the children in the order they are added. BoxLayout also respects each
        // child's maximum size, so the equal min, max and preferred sizes set below hold every row
        // at its stated height.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Font style 1 is Font.BOLD. Both headings use the same Tahoma 11 bold font and RGB
        // 51,102,255 blue, so a style change must be made in both places.
        jLabel1Titulo.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1Titulo.setForeground(new java.awt.Color(51, 102, 255));
        // The heading text is a literal with a leading space rather than a bundle lookup, so it
        // does not change with the bundle's locale.
        jLabel1Titulo.setText(" 1-Proyección Anual");
        jLabel1Titulo.setVerticalAlignment(SwingConstants.BOTTOM);
        // Headings are 140 wide, narrower than the 195-wide items, and 15 high. Bottom vertical
        // alignment puts the text on the lower edge of that strip, next to the first item beneath
        // it.
        jLabel1Titulo.setMaximumSize(new Dimension(140, 15));
        jLabel1Titulo.setMinimumSize(new Dimension(140, 15));
        jLabel1Titulo.setPreferredSize(new Dimension(140, 15));
        add(jLabel1Titulo);

        // The bundle is loaded once, after the first heading has been added, and is reused for
        // every caption. If the bundle or any requested key is missing, getString or getBundle
        // throws MissingResourceException and construction of the panel fails.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/viewBF");

        // Caption keys follow the pattern "<section>_<item>_title_index", with an extra "_1" part
        // for the sub-entries; a new entry needs a matching key in the bundle.
        indexItemView1_1.setText(bundle.getString("1_1_title_index"));
        // Insets run top, left, bottom, right: 2 pixels above and below, 8 on the left and 14 on
        // the right around the caption. Every item uses these same values.
        indexItemView1_1.setMargin(new Insets(2, 8, 2, 14));
        // Item width 195 equals the panel width, and the height of 20 gives each entry one fixed
        // row; the three size calls are repeated unchanged for every item.
        indexItemView1_1.setMaximumSize(new Dimension(195, 20));
        indexItemView1_1.setMinimumSize(new Dimension(195, 20));
        indexItemView1_1.setPreferredSize(new Dimension(195, 20));
        add(indexItemView1_1);

        indexItemView1_2.setText(bundle.getString("1_2_title_index"));
        indexItemView1_2.setMargin(new Insets(2, 8, 2, 14));
        indexItemView1_2.setMaximumSize(new Dimension(195, 20));
        indexItemView1_2.setMinimumSize(new Dimension(195, 20));
        indexItemView1_2.setPreferredSize(new Dimension(195, 20));
        add(indexItemView1_2);

        indexItemView1_3.setText(bundle.getString("1_3_title_index"));
        indexItemView1_3.setMargin(new Insets(2, 8, 2, 14));
        indexItemView1_3.setMaximumSize(new Dimension(195, 20));
        indexItemView1_3.setMinimumSize(new Dimension(195, 20));
        indexItemView1_3.setPreferredSize(new Dimension(195, 20));
        add(indexItemView1_3);

        indexItemView1_4.setText(bundle.getString("1_4_title_index"));
        indexItemView1_4.setMargin(new Insets(2, 8, 2, 14));
        indexItemView1_4.setMaximumSize(new Dimension(195, 20));
        indexItemView1_4.setMinimumSize(new Dimension(195, 20));
        indexItemView1_4.setPreferredSize(new Dimension(195, 20));
        add(indexItemView1_4);

        indexItemView1_5.setText(bundle.getString("1_5_title_index"));
        indexItemView1_5.setMargin(new Insets(2, 8, 2, 14));
        indexItemView1_5.setMaximumSize(new Dimension(195, 20));
        indexItemView1_5.setMinimumSize(new Dimension(195, 20));
        indexItemView1_5.setPreferredSize(new Dimension(195, 20));
        add(indexItemView1_5);

        indexItemView1_6.setText(bundle.getString("1_6_title_index"));
        indexItemView1_6.setMargin(new Insets(2, 8, 2, 14));
        indexItemView1_6.setMaximumSize(new Dimension(195, 20));
        indexItemView1_6.setMinimumSize(new Dimension(195, 20));
        indexItemView1_6.setPreferredSize(new Dimension(195, 20));
        add(indexItemView1_6);

        // The second heading repeats the first heading's styling and is added after 1_6, so it
        // sits between the two item groups.
        jLabel2Titulo.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel2Titulo.setForeground(new java.awt.Color(51, 102, 255));
        jLabel2Titulo.setText(" 2-Proyección Mensual");
        jLabel2Titulo.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel2Titulo.setMaximumSize(new Dimension(140, 15));
        jLabel2Titulo.setMinimumSize(new Dimension(140, 15));
        jLabel2Titulo.setPreferredSize(new Dimension(140, 15));
        add(jLabel2Titulo);

        indexItemView2_1.setText(bundle.getString("2_1_title_index"));
        indexItemView2_1.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_1.setMaximumSize(new Dimension(195, 20));
        indexItemView2_1.setMinimumSize(new Dimension(195, 20));
        indexItemView2_1.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_1);

        indexItemView2_2.setText(bundle.getString("2_2_title_index"));
        indexItemView2_2.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_2.setMaximumSize(new Dimension(195, 20));
        indexItemView2_2.setMinimumSize(new Dimension(195, 20));
        indexItemView2_2.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_2);

        indexItemView2_3.setText(bundle.getString("2_3_title_index"));
        indexItemView2_3.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_3.setMaximumSize(new Dimension(195, 20));
        indexItemView2_3.setMinimumSize(new Dimension(195, 20));
        indexItemView2_3.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_3);

        indexItemView2_4.setText(bundle.getString("2_4_title_index"));
        indexItemView2_4.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_4.setMaximumSize(new Dimension(195, 20));
        indexItemView2_4.setMinimumSize(new Dimension(195, 20));
        indexItemView2_4.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_4);

        indexItemView2_5.setText(bundle.getString("2_5_title_index"));
        indexItemView2_5.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_5.setMaximumSize(new Dimension(195, 20));
        indexItemView2_5.setMinimumSize(new Dimension(195, 20));
        indexItemView2_5.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_5);

        indexItemView2_6.setText(bundle.getString("2_6_title_index"));
        indexItemView2_6.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_6.setMaximumSize(new Dimension(195, 20));
        indexItemView2_6.setMinimumSize(new Dimension(195, 20));
        indexItemView2_6.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_6);

        indexItemView2_7.setText(bundle.getString("2_7_title_index"));
        indexItemView2_7.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_7.setMaximumSize(new Dimension(195, 20));
        indexItemView2_7.setMinimumSize(new Dimension(195, 20));
        indexItemView2_7.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_7);

        indexItemView2_8.setText(bundle.getString("2_8_title_index"));
        indexItemView2_8.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_8.setMaximumSize(new Dimension(195, 20));
        indexItemView2_8.setMinimumSize(new Dimension(195, 20));
        indexItemView2_8.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_8);

        indexItemView2_9.setText(bundle.getString("2_9_title_index"));
        indexItemView2_9.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_9.setMaximumSize(new Dimension(195, 20));
        indexItemView2_9.setMinimumSize(new Dimension(195, 20));
        indexItemView2_9.setPreferredSize(new Dimension(195, 20));
        // 2_9 is the only item given an ActionListener here. The anonymous listener forwards the
        // event to the private handler declared at the end of the class, so any click behaviour
        // for 2_9 goes in that handler.
        indexItemView2_9.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                indexItemView2_9ActionPerformed(evt);
            }
        });
        add(indexItemView2_9);

        // The sub-entries start here: in both the layout and the constructor's registration list
        // they follow 2_9 rather than their numbered parents.
        indexItemView2_7_1.setText(bundle.getString("2_7_1_title_index"));
        indexItemView2_7_1.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_7_1.setMaximumSize(new Dimension(195, 20));
        indexItemView2_7_1.setMinimumSize(new Dimension(195, 20));
        indexItemView2_7_1.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_7_1);

        indexItemView2_8_1.setText(bundle.getString("2_8_1_title_index"));
        indexItemView2_8_1.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_8_1.setMaximumSize(new Dimension(195, 20));
        indexItemView2_8_1.setMinimumSize(new Dimension(195, 20));
        indexItemView2_8_1.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_8_1);

        indexItemView2_9_1.setText(bundle.getString("2_9_1_title_index"));
        indexItemView2_9_1.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_9_1.setMaximumSize(new Dimension(195, 20));
        indexItemView2_9_1.setMinimumSize(new Dimension(195, 20));
        indexItemView2_9_1.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_9_1);

        // 2_10 and 2_11 sit between 2_9_1 and their own "_1" variants, matching the order of the
        // field declarations and the registration calls.
        indexItemView2_10.setText(bundle.getString("2_10_title_index"));
        indexItemView2_10.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_10.setMaximumSize(new Dimension(195, 20));
        indexItemView2_10.setMinimumSize(new Dimension(195, 20));
        indexItemView2_10.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_10);

        indexItemView2_11.setText(bundle.getString("2_11_title_index"));
        indexItemView2_11.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_11.setMaximumSize(new Dimension(195, 20));
        indexItemView2_11.setMinimumSize(new Dimension(195, 20));
        indexItemView2_11.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_11);

        indexItemView2_10_1.setText(bundle.getString("2_10_1_title_index"));
        indexItemView2_10_1.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_10_1.setMaximumSize(new Dimension(195, 20));
        indexItemView2_10_1.setMinimumSize(new Dimension(195, 20));
        indexItemView2_10_1.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_10_1);

        indexItemView2_11_1.setText(bundle.getString("2_11_1_title_index"));
        indexItemView2_11_1.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_11_1.setMaximumSize(new Dimension(195, 20));
        indexItemView2_11_1.setMinimumSize(new Dimension(195, 20));
        indexItemView2_11_1.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_11_1);

        // 2_12 is the last child added, so it is the bottom row of the panel, and the spare height
        // below it stays empty.
        indexItemView2_12.setText(bundle.getString("2_12_title_index"));
        indexItemView2_12.setMargin(new Insets(2, 8, 2, 14));
        indexItemView2_12.setMaximumSize(new Dimension(195, 20));
        indexItemView2_12.setMinimumSize(new Dimension(195, 20));
        indexItemView2_12.setPreferredSize(new Dimension(195, 20));
        add(indexItemView2_12);

    }

    private void indexItemView1_4ActionPerformed(ActionEvent evt) {
    }

    private void indexItemView2_9ActionPerformed(ActionEvent evt) {
    }

}
