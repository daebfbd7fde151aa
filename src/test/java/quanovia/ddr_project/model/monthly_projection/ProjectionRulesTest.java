/*
 * Exercises the monthly projection's model classes directly, without the GUI, in three independent
 * tests with no shared state. The first grows categories on copies and checks that equality rests
 * on name and month. The second looks up events in a DistributionEvent calendar and reads the
 * transitions of a StateCategory. The third checks that transition probabilities summing above one
 * are rejected, while a sum that exceeds one only by rounding is accepted.
 */
package quanovia.ddr_project.model.monthly_projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import quanovia.ddr_project.exceptions.ExceedTransitionsProbabilityExceptions;
import quanovia.ddr_project.exceptions.NoEventsFoundException;
import quanovia.ddr_project.model.monthly_projection.category.CowProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.GrowingProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.ProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.PregnantCowState;
import quanovia.ddr_project.model.monthly_projection.state_machine.DistributionEvent;
import quanovia.ddr_project.model.monthly_projection.state_machine.StateCategory;
import quanovia.ddr_project.model.monthly_projection.state_machine.StateTransitions;

/**
 * The rules the monthly projection (DDRMonthlyProjection) rests on: a category grows month by month on a copy,
 * heads of one category in one month merge, events missing from the calendar or from a state, and transitions
 * of a state that add up to more than one.
 */
public class ProjectionRulesTest {

    @Test
    public void categoryGrowsOneMonthOnItsCopy() {
        // Month 11 is December and the age is 7. The 40 heads, 180.0 weight and the last argument
        // do not affect the checks below.
        GrowingProjectionCategory heifers = new GrowingProjectionCategory("terneras hijas de vaca a rep.", 11, 40, 180.0, "Recría", 7, 0.45);
        GrowingProjectionCategory grown = (GrowingProjectionCategory) heifers.copy();
        // Growing the copy wraps month 11 to 0 and raises the age from 7 to 8.
        grown.grow();
        assertEquals("December grows into January", 0, grown.getMonth());
        assertEquals(8, grown.getAge());
        assertEquals("the original stays", 11, heifers.getMonth());
        // The two differ in month (11 against 0), which is why they are unequal.
        assertNotEquals(heifers, grown);
        // the projection adds heads to the category of the same name and month, whatever its count
        ProjectionCategory sameMonth = new GrowingProjectionCategory("terneras hijas de vaca a rep.", 0, 5, 200.0, "Recría", 3, 0.7);
        // Count, weight, age and the last argument all differ, yet the categories are equal and
        // hash alike, so a map keyed by category merges them.
        assertEquals(sameMonth, grown);
        assertEquals(sameMonth.hashCode(), grown.hashCode());

        CowProjectionCategory pregnant = new CowProjectionCategory("vacas preñadas", 4, 100, 420.0, "Vacas Adultas", new PregnantCowState(3));
        CowProjectionCategory next = (CowProjectionCategory) pregnant.copy();
        // One month moves both the category (4 to 5) and its pregnancy (3 to 4).
        next.grow();
        assertEquals(5, next.getMonth());
        assertEquals(4, ((PregnantCowState) next.getState()).getPregnantMonth());
        // If the copy shared the state object, growing it would have set the original to 4 as
        // well.
        assertEquals("the state is copied too", 3, ((PregnantCowState) pregnant.getState()).getPregnantMonth());
        CowProjectionCategory due = new CowProjectionCategory("vacas preñadas", 4, 100, 420.0, "Vacas Adultas", new PregnantCowState(8));
        try {
            // Any RuntimeException passes, so the test does not tie the failure to one exception
            // type.
            due.grow();
            fail("a cow in her 8th month of pregnancy calves before growing");
        } catch (RuntimeException expected) {
            // PregnantCowState never reaches month 9
        }
    }

    @Test
    public void eventMissingFromCalendarOrState() {
        DistributionEvent calendar = new DistributionEvent();
        try {
            // An empty calendar throws rather than returning a month.
            calendar.getNextMonthWithEvents_since(3);
            fail("a year without events");
        } catch (NoEventsFoundException expected) {
            // unchecked: DDRMonthlyProjection does not declare it
        }
        // Month 2 is March in the 0-based months used above.
        calendar.setMonthEvent("destete de vacas", 2);
        assertEquals(-1, calendar.getMonthEvent("tacto de vacas"));
        // Searching after December wraps to March of the next year.
        assertEquals("the search wraps over the year end", 2, calendar.getNextMonthWithEvents_after(11));
        // _after is strict: from March itself it skips ahead to March a year on.
        assertEquals("after the only month comes the same month next year", 2, calendar.getNextMonthWithEvents_after(2));

        StateCategory calved = new StateCategory("vacas paridas", "Vacas Adultas");
        calved.setTransitions("destete de vacas", Arrays.asList(new StateTransitions("vacas paridas destetadas", 1)));
        assertTrue(calved.isAffectedBy("destete de vacas"));
        assertFalse(calved.isAffectedBy("tacto de vacas"));
        // An event that does not affect the state gives null rather than an empty list, so callers
        // check isAffectedBy or test for null.
        assertNull(calved.getTransitions("tacto de vacas"));
        assertFalse(calved.isEndState());
        // A state with no transitions set counts as an end state.
        assertTrue(new StateCategory("vacas muertas", "Muertes").isEndState());
    }

    @Test
    public void transitionsOverOneAreRejected() {
        // 0.2 + 0.85 gives 1.05, above one.
        StateCategory served = new StateCategory("vacas c/cría servidas", "Vacas Adultas");
        try {
            served.setTransitions("tacto de vacas", Arrays.asList(new StateTransitions("vacas vacías a venta", 0.2),
                    new StateTransitions("vacas preñadas c/cría", 0.85)));
            fail("0.2 + 0.85 > 1");
        } catch (ExceedTransitionsProbabilityExceptions e) {
            // The message must name both the state and the event, so the faulty entry can be
            // found.
            assertTrue(e.getMessage(), e.getMessage().contains("vacas c/cría servidas") && e.getMessage().contains("tacto de vacas"));
        }
        // 5.9 % deaths and 20 % losses at weaning: the three exits add up to 1 only within rounding (1.0000000000000002)
        double deaths = 0.059, losses = 0.2;
        StateCategory calved = new StateCategory("vacas paridas", "Vacas Adultas");
        calved.setTransitions("destete de vacas", Arrays.asList(
                new StateTransitions("vacas paridas destetadas", (1 - deaths) * (1 - losses)),
                new StateTransitions("vacas que no presentan cría al destete", (1 - deaths) * losses),
                new StateTransitions("vacas muertas", deaths)));
        // All three exits are kept, so the check tolerates the rounding overshoot.
        assertEquals(3, calved.getTransitions("destete de vacas").size());
    }
}
