/*
 * Keeps, for each month index 0 to 11, the event keys scheduled in it. It answers three questions:
 * which events fall in a month, which month holds a given event, and which month with events comes
 * next, wrapping from 11 back to 0.
 */
package quanovia.ddr_project.model.monthly_projection.state_machine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import quanovia.ddr_project.exceptions.NoEventsFoundException;

public class DistributionEvent {
	
	/**
	 * Only months that received at least one event get a key, so containsKey means that the month
	 * has events.
	 */
	HashMap<Integer, ArrayList<String>> months;
	
	public DistributionEvent() {
		months = new HashMap<Integer, ArrayList<String>>();
	}
	
	public void setMonthEvent(String event, int month){
		// The assert only runs with -ea; otherwise an out-of-range month is stored anyway, and
		// both next-month searches, which scan only 0 to 11, never find it.
		assert (-1 < month && month < 12);
		if(months.containsKey(month)){
			ArrayList<String> aux = months.get(month);
			// Duplicates are kept, so adding the same event twice to a month lists it twice.
			aux.add(event);
		}else{
			ArrayList<String> aux = new ArrayList<String>();
			aux.add(event);
			months.put(month, aux);
		}
		
	}
	
	public List<String> getMonthEvents(int month){
		if(months.containsKey(month)){			
			// Returns a copy, so callers can change the list without altering the schedule.
			return new ArrayList<String>(months.get(month));
		}else{
			return new ArrayList<String>();
		}
	}
	
	public int getMonthEvent(String event){
		Iterator<Integer> monthEventsIt = months.keySet().iterator();
		while (monthEventsIt.hasNext()) {
			// Returns the first month whose list holds the event, in keySet iteration order, or -1
			// if no month has it.
			int i = monthEventsIt.next();
			List<String> events = getMonthEvents(i);
			if(events.contains(event)){
				return i;
			}
		}
		return -1;
	}
	
	public int getNextMonthWithEvents_after(int month){
		assert (-1 < month && month < 12);
		int startSearch;
		if (month == 11) {
			startSearch = 0;
		} else {
			startSearch = month + 1;
		}
		
		// Two passes cover the year. For example, with events only in month 2, after(5) scans 6 to
		// 11, then 0 to 11 and returns 2. The starting month itself is reached only on the second
		// pass, so after(5) with events only in month 5 returns 5. An empty map throws
		// NoEventsFoundException.
		for (int turnCount = 0; turnCount < 2; turnCount++) {
			for (int i = startSearch; i < 12; i++) {
				if (months.containsKey(i)) {
					return i;
				}
			}
			startSearch = 0;
		}
		throw new NoEventsFoundException();
	}
	
	
	public int getNextMonthWithEvents_since(int month) {
		
		assert (-1 < month && month < 12);
		
		// Unlike the after search, this one checks the given month first, so since(5) returns 5
		// when month 5 has events.
		int startSearch = month;
		for (int turnCount = 0; turnCount < 2; turnCount++) {
			for (int i = startSearch; i < 12; i++) {
				if (months.containsKey(i)) {
					return i;
				}
			}
			startSearch = 0;
		}
		throw new NoEventsFoundException();
	}
	
	
	@Override
	public String toString() {
		return months.toString();
	}

}
