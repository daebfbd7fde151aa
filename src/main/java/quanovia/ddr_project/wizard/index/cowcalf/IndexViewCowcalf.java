/*
 * Builds the side index panel for the cow-calf index: a white, bevelled, vertical stack of a
 * heading label, two section title labels and fifteen IndexItemView entries whose texts come from
 * the properties/view resource bundle. The constructor hands the model to the superclass, then
 * initComponents creates, sizes and adds every component in on-screen order. Only after that are
 * the fifteen items registered with addItemToIndex, in the same order they appear: four under the
 * first title, eleven under the second.
 */
package quanovia.ddr_project.wizard.index.cowcalf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

import quanovia.ddr_project.wizard.index.IndexItemView;
import quanovia.ddr_project.wizard.index.IndexModel;
import quanovia.ddr_project.wizard.index.IndexView;

/**
 * The IndexViewCowcalf class is in charge of the graphic representation of the
 * project index when an user is working with the Cow-Calf method.
 */
public class IndexViewCowcalf extends IndexView {
    
    /**
     * Item fields are named by section and position; they are declared alphabetically (2_1, 2_10,
     * 2_11, 2_2 ...), but creation, layout and registration all follow numeric order.
     */
    private IndexItemView indexItemView1_1;
    private IndexItemView indexItemView1_2;
    private IndexItemView indexItemView1_3;
    private IndexItemView indexItemView1_4;
    private IndexItemView indexItemView2_1;
    private IndexItemView indexItemView2_10;
    private IndexItemView indexItemView2_11;
    private IndexItemView indexItemView2_2;
    private IndexItemView indexItemView2_3;
    private IndexItemView indexItemView2_4;
    private IndexItemView indexItemView2_5;
    private IndexItemView indexItemView2_6;
    private IndexItemView indexItemView2_7;
    private IndexItemView indexItemView2_8;
    private IndexItemView indexItemView2_9;
    /**
     * Unnumbered heading label at the top; the two Titulo labels head the four-item and
     * eleven-item sections.
     */
    private JLabel jLabel1;
    private JLabel jLabel1Titulo;
    private JLabel jLabel2Titulo;
    
    /** Creates new form IndexViewCowcalf */
    public IndexViewCowcalf(IndexModel indexModel) {
        // Java requires the superclass call first; the model is not used again in this class.
        super(indexModel);
        // Must run before the addItemToIndex calls, since every item field stays null until
        // initComponents assigns it.
        initComponents();
        // Registration order 1_1 to 1_4, then 2_1 to 2_11, matches the top-to-bottom layout and
        // gives 15 items, the same count as the id strings the cow-calf model lists.
        addItemToIndex(indexItemView1_1);
        addItemToIndex(indexItemView1_2);
        addItemToIndex(indexItemView1_3);
        addItemToIndex(indexItemView1_4);
        addItemToIndex(indexItemView2_1);
        addItemToIndex(indexItemView2_2);
        addItemToIndex(indexItemView2_3);
        addItemToIndex(indexItemView2_4);
        addItemToIndex(indexItemView2_5);
        addItemToIndex(indexItemView2_6);
        addItemToIndex(indexItemView2_7);
        addItemToIndex(indexItemView2_8);
        addItemToIndex(indexItemView2_9);
        addItemToIndex(indexItemView2_10);
        addItemToIndex(indexItemView2_11);
    }
    
    /**
     * Creates all components first, then configures the panel and adds each child right after
     * styling it; the order of the add calls is the vertical order on screen because the layout is
     * a Y-axis BoxLayout.
     */
    private void initComponents() {
        
        jLabel1 = new JLabel();
        jLabel1Titulo = new JLabel();
        indexItemView1_1 = new IndexItemView();
        indexItemView1_2 = new IndexItemView();
        indexItemView1_3 = new IndexItemView();
        indexItemView1_4 = new IndexItemView();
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
        indexItemView2_10 = new IndexItemView();
        indexItemView2_11 = new IndexItemView();
        
        setBackground(Color.white);
        setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        // Width is pinned at 195 by min, preferred and max alike, matching the 195-wide items,
        // while height may range from 600 to 1600; the children need 18 rows of 25 px (3 labels
        // plus 15 items), 450 px, so the preferred height leaves spare room.
        setMaximumSize(new Dimension(195, 1600));
        setMinimumSize(new Dimension(195, 600));
        setPreferredSize(new Dimension(195, 600));
        // Y_AXIS stacks children in add order; each child's max height equals its 25 px preferred
        // height, so spare panel height is not spread onto them.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        
        // Font style 1 is Font.BOLD at 11 pt; this font and foreground color are repeated on both
        // section titles.
        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setForeground(new java.awt.Color(51, 102, 255));
        // Only this heading centers its text horizontally; the section titles keep the default
        // alignment.
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // Heading and section title texts are literal strings, while every item text comes from
        // the bundle loaded below.
        jLabel1.setText("INDICE");
        jLabel1.setMaximumSize(new java.awt.Dimension(140, 25));
        jLabel1.setMinimumSize(new java.awt.Dimension(140, 25));
        jLabel1.setPreferredSize(new java.awt.Dimension(140, 25));
        add(jLabel1);
        
        jLabel1Titulo.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1Titulo.setForeground(new java.awt.Color(51, 102, 255));
        // The leading space indents the title text by one character.
        jLabel1Titulo.setText(" 1-Proyección Anual");
        // Bottom alignment places the title text against the lower edge of its 25 px box, next to
        // the first item of its section.
        jLabel1Titulo.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel1Titulo.setMaximumSize(new java.awt.Dimension(140, 25));
        jLabel1Titulo.setMinimumSize(new java.awt.Dimension(140, 25));
        jLabel1Titulo.setPreferredSize(new java.awt.Dimension(140, 25));
        add(jLabel1Titulo);
        // Loaded once and reused for all fifteen item texts; getBundle throws
        // MissingResourceException if properties/view cannot be found, and getString does the same
        // for any absent key, so one missing entry makes the constructor fail.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        indexItemView1_1.setText(bundle.getString("1_1_title_index"));
        // Insets are top, left, bottom, right: 2 px above and below, 8 px before the text and 14
        // px after it; every item uses the same values.
        indexItemView1_1.setMargin(new Insets(2,8, 2, 14));
        // Equal min, preferred and max sizes fix each item at 195 by 25, the panel's full width.
        indexItemView1_1.setMaximumSize(new Dimension(195, 25));
        indexItemView1_1.setMinimumSize(new Dimension(195, 25));
        indexItemView1_1.setPreferredSize(new Dimension(195, 25));
        add(indexItemView1_1);

        indexItemView1_2.setText(bundle.getString("1_2_title_index"));
        indexItemView1_2.setMargin(new Insets(2,8, 2, 14));
        indexItemView1_2.setMaximumSize(new Dimension(195, 25));
        indexItemView1_2.setMinimumSize(new Dimension(195, 25));
        indexItemView1_2.setPreferredSize(new Dimension(195, 25));
        add(indexItemView1_2);

        indexItemView1_3.setText(bundle.getString("1_3_title_index"));
        indexItemView1_3.setMargin(new Insets(2,8, 2, 14));
        indexItemView1_3.setMaximumSize(new Dimension(195, 25));
        indexItemView1_3.setMinimumSize(new Dimension(195, 25));
        indexItemView1_3.setPreferredSize(new Dimension(195, 25));
        add(indexItemView1_3);

        indexItemView1_4.setText(bundle.getString("1_4_title_index"));
        indexItemView1_4.setMargin(new Insets(2,8, 2, 14));
        indexItemView1_4.setMaximumSize(new Dimension(195, 25));
        indexItemView1_4.setMinimumSize(new Dimension(195, 25));
        indexItemView1_4.setPreferredSize(new Dimension(195, 25));
        add(indexItemView1_4);

        // Second section title, placed after the four items of the first section and styled like
        // the first title.
        jLabel2Titulo.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel2Titulo.setForeground(new java.awt.Color(51, 102, 255));
        jLabel2Titulo.setText(" 2-Proyección Mensual");
        jLabel2Titulo.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel2Titulo.setMaximumSize(new java.awt.Dimension(140, 25));
        jLabel2Titulo.setMinimumSize(new java.awt.Dimension(140, 25));
        jLabel2Titulo.setPreferredSize(new java.awt.Dimension(140, 25));
        add(jLabel2Titulo);
        
        // Items of the second section, 2_1 to 2_11; from 2_6 on each also sets an action command.
        indexItemView2_1.setText(bundle.getString("2_1_title_index"));
        indexItemView2_1.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_1.setMaximumSize(new Dimension(195, 25));
        indexItemView2_1.setMinimumSize(new Dimension(195, 25));
        indexItemView2_1.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_1);
        indexItemView2_2.setText(bundle.getString("2_2_title_index"));
        indexItemView2_2.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_2.setMaximumSize(new Dimension(195, 25));
        indexItemView2_2.setMinimumSize(new Dimension(195, 25));
        indexItemView2_2.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_2);
        indexItemView2_3.setText(bundle.getString("2_3_title_index"));
        indexItemView2_3.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_3.setMaximumSize(new Dimension(195, 25));
        indexItemView2_3.setMinimumSize(new Dimension(195, 25));
        indexItemView2_3.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_3);
        indexItemView2_4.setText(bundle.getString("2_4_title_index"));
        indexItemView2_4.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_4.setMaximumSize(new Dimension(195, 25));
        indexItemView2_4.setMinimumSize(new Dimension(195, 25));
        indexItemView2_4.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_4);
        
        indexItemView2_5.setText(bundle.getString("2_5_title_index"));
        indexItemView2_5.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_5.setMaximumSize(new Dimension(195, 25));
        indexItemView2_5.setMinimumSize(new Dimension(195, 25));
        indexItemView2_5.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_5);
        indexItemView2_6.setText(bundle.getString("2_6_title_index"));
        // Items 2_6 to 2_11 set their action command to the same bundle string as their text;
        // items 1_1 to 2_5 never call setActionCommand here.
        indexItemView2_6.setActionCommand(bundle.getString("2_6_title_index"));
        indexItemView2_6.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_6.setMaximumSize(new Dimension(195, 25));
        indexItemView2_6.setMinimumSize(new Dimension(195, 25));
        indexItemView2_6.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_6);
        indexItemView2_7.setText(bundle.getString("2_7_title_index"));
        indexItemView2_7.setActionCommand(bundle.getString("2_7_title_index"));
        indexItemView2_7.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_7.setMaximumSize(new Dimension(195, 25));
        indexItemView2_7.setMinimumSize(new Dimension(195, 25));
        indexItemView2_7.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_7);
        indexItemView2_8.setText(bundle.getString("2_8_title_index"));
        indexItemView2_8.setActionCommand(bundle.getString("2_8_title_index"));
        indexItemView2_8.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_8.setMaximumSize(new Dimension(195, 25));
        indexItemView2_8.setMinimumSize(new Dimension(195, 25));
        indexItemView2_8.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_8);
        indexItemView2_9.setText(bundle.getString("2_9_title_index"));
        indexItemView2_9.setActionCommand(bundle.getString("2_9_title_index"));
        indexItemView2_9.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_9.setMaximumSize(new Dimension(195, 25));
        indexItemView2_9.setMinimumSize(new Dimension(195, 25));
        indexItemView2_9.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_9);
        indexItemView2_10.setText(bundle.getString("2_10_title_index"));
        indexItemView2_10.setActionCommand(bundle.getString("2_10_title_index"));
        indexItemView2_10.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_10.setMaximumSize(new Dimension(195, 25));
        indexItemView2_10.setMinimumSize(new Dimension(195, 25));
        indexItemView2_10.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_10);
        // Last item added, so it sits at the bottom of the stack and is also the last one
        // registered by the constructor.
        indexItemView2_11.setText(bundle.getString("2_11_title_index"));
        indexItemView2_11.setActionCommand(bundle.getString("2_11_title_index"));
        indexItemView2_11.setMargin(new Insets(2,8, 2, 14));
        indexItemView2_11.setMaximumSize(new Dimension(195, 25));
        indexItemView2_11.setMinimumSize(new Dimension(195, 25));
        indexItemView2_11.setPreferredSize(new Dimension(195, 25));
        add(indexItemView2_11);
        
    }
}
