package quanovia.ddr_project.model.feed_on_offer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.model.feed_budget.Supplementation;
import quanovia.ddr_project.views.dialogs.TableResources;

/**
 * The rules the feed budget (2.6-2.8) rests on: the own-bale stock carried month to month, a supplement's EV in its
 * month (own bales only as far as the stock goes), a paddock month with no resource or an unknown one, and the
 * resources dialog's copies and rations a year.
 */
public class FeedBudgetRulesTest {

    private static final int JAN = 0, JUL = 6, AUG = 7, SEP = 8, NOV = 10, DEC = 11;

    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

    @BeforeClass
    public static void keepLogOutOfTheRepository() {
        System.setProperty("user.dir", workDir.getRoot().getAbsolutePath()); // log4j's error file goes to user.dir
    }

    @Test
    public void ownBaleStockIsCarriedMonthToMonth() {
        Supplementation supplementation = new Supplementation();
        supplementation.setOwnBaleInitialStock(100);
        supplementation.setMonthOwnBaleMade(NOV, 50);
        // 100 initial bales, July takes 30, so August starts with 70.
        supplementation.setStockFeddMonthAsign(30, Supplementation.OWN_BALE, JUL);
        // August asks for 200 but gets only the 70 left, so September and October start at 0.
        supplementation.setStockFeddMonthAsign(200, Supplementation.OWN_BALE, AUG);
        List<Integer> stock = supplementation.getOwnBaleMonthlyStock();
        assertEquals("the exercise starts in July with the initial stock", 100, (int) stock.get(JUL));
        assertEquals(70, (int) stock.get(AUG));
        assertEquals("August supplies only the 70 left", 70, (int) supplementation.getStockFeed(Supplementation.OWN_BALE).getAssignment().get(AUG));
        assertEquals(0, (int) stock.get(SEP));
        assertEquals(0, (int) stock.get(NOV));
        assertEquals("bales made in November are in stock from December", 50, (int) stock.get(DEC));
        assertEquals("and into the new year", 50, (int) stock.get(JAN));
    }

    @Test
    public void supplementAddsItsEvInItsMonthOnly() {
        // From the expected value, an own bale counts 35 and a bought bale 40.
        FeedBudget budget = new FeedBudget(new FeedOnOffer(new FeedResources()), new ConversionParams(35, 40, 30, 120, 80, 0.3), new Supplementation());
        // With no demand, the final budget is the supplements alone.
        budget.setDailyRequest(new ArrayList<>(Collections.nCopies(12, 0.0)));
        budget.getSuplementation().setOwnBaleInitialStock(10);
        // 31 own bales are asked for, but only the 10 in stock count.
        budget.getSuplementation().setStockFeddMonthAsign(31, Supplementation.OWN_BALE, JUL);
        budget.getSuplementation().setStockFeddMonthAsign(31, Supplementation.BOUGHT_BALE, JUL);
        List<Double> withSupplements = budget.getDailyFinalBudget();
        // 10 own bales (the stock) and 31 bought ones over July's 31 days
        assertEquals(10 / 31.0 * 35 + 40, withSupplements.get(JUL), 1e-9);
        assertEquals(0, withSupplements.get(AUG), 1e-9);
        assertEquals("the balance before supplements stays", 0, budget.getDailyBudgetAfterBaleMade().get(JUL), 1e-9);
    }

    @Test
    public void paddockMonthWithoutRationsOffersNothing() {
        double[] rations = new double[12];
        Arrays.fill(rations, 0.5);
        FeedResources resources = new FeedResources();
        resources.setFeedResources(Arrays.asList(new GrazingFeed(1, "Campo natural", rations, FeedResources.CAMPO_NATURAL_Y_RASTROJOS, "")));
        Paddock paddock = new Paddock("Potrero 1", 100);
        // Resource 1 in every month, then February is set to none and March to id 9.
        paddock.setResources(new ArrayList<>(Collections.nCopies(12, 1)));
        paddock.setResourceInMonth(FeedResources.WITHOUT_RESOURCE_ID, 1);
        paddock.setResourceInMonth(9, 2); // a resource no longer in the list
        FeedOnOffer offer = new FeedOnOffer(resources);
        offer.setPaddocks(Arrays.asList(paddock));
        // January: 0.5 rations a hectare times 100 ha gives 50.
        assertEquals(50, offer.getDailyOffer().get(JAN), 1e-9);
        assertEquals(0, offer.getDailyOffer().get(1), 1e-9);
        assertEquals(0, offer.getDailyOffer().get(2), 1e-9);
        // the resources dialog: the average counts only months with rations, and is 0 for a resource with none
        double[] winter = new double[12];
        // Three months at 1.2 average 1.2, not 3.6 / 12 = 0.3.
        Arrays.fill(winter, 0, 3, 1.2);
        assertEquals(1.2, TableResources.calculateAverage(winter), 1e-9);
        assertEquals(0, TableResources.calculateAverage(new double[12]), 0);
    }

    /** The resources dialog edits copies of the resources and hands them back: a copy keeps the pasture's amortization. */
    @Test
    public void resourceCopyKeepsTheImplantationCostAndUsefulLife() {
        double[] rations = new double[12];
        Arrays.fill(rations, 1.0);
        GrazingFeed pasture = new GrazingFeed(1, "Pastura", rations, FeedResources.PRADERAS_PERMANENTES, "");
        pasture.setImplantationCost(1500);
        pasture.setUtilLife(5);
        Paddock paddock = new Paddock("Potrero 1", 100);
        paddock.setResources(new ArrayList<>(Collections.nCopies(12, 1)));
        FeedResources resources = new FeedResources();
        // The offer holds only the copy, so the amortization can come only from what copy()
        // carried over.
        resources.setFeedResources(Arrays.asList(pasture.copy()));
        FeedOnOffer offer = new FeedOnOffer(resources);
        offer.setPaddocks(Arrays.asList(paddock));
        // 1500 / 5 = 300 a year, times 100 ha gives 30000; the integer division is exact here.
        assertEquals(1500 / 5 * 100, offer.getAmortization(), 1e-9);
    }

    /** "Rac/ha año" of the resources dialog: each month's rations times that month's days, July to June. */
    @Test
    public void rationsPerHectareAYearCountEachMonthsDays() {
        double[] julyToJune = new double[12];
        // Index 5 is December because the array runs July to June.
        julyToJune[5] = 1; // December
        julyToJune[6] = 2; // January
        julyToJune[7] = 3; // February
        julyToJune[8] = 0.5; // March
        // 31 + 62 + 84 + 15.5 = 192.5, with February counted as 28 days.
        assertEquals(31 + 2 * 31 + 3 * 28 + 0.5 * 31, TableResources.calculateRationHectare(julyToJune), 1e-9);
    }
}
