/*
 * Builds the data objects for a report from the maps kept by ReportManager.INSTANCE. The
 * three-argument constructor takes images from the singleton's hash map by key. It wraps each one
 * in an InformationSubreport and places it in a numbered subreport list. Each gettable method
 * reads one keyed map from the same singleton and turns every cell of its rows into its own
 * InformationTablesReport record. Each record carries a column label, a group label, a row name, a
 * second text, a Double and a last text. Records are appended to a public list field, and that
 * list is returned. No table method clears its list, so a second call on the same instance appends
 * a full second copy of the rows.
 */
package quanovia.ddr_project.reports;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanovia.ddr_project.util.Formats;

/**
 * One instance holds the whole report data set. Its public lists can be read directly or through
 * the matching getters, which hand back the same objects.
 */
public class StaticImages {		
	
	/**
	 * Text kept unchanged; it is set only by the three-argument constructor or by setdata.
	 */
	private String data;			
	private String nameImage; 	
	/**
	 * Image given to the constructor. Its setter is named setnameImage1, while its getter is
	 * getImage1.
	 */
	private Image image1;  
	
	/**
	 * Subreport lists are filled only by the three-argument constructor, and with the no-arg
	 * constructor all of them stay empty. Most get one image. subreport8 gets six, subreport26
	 * gets four, subreport11, 15, 16 and 17 get two each, and subreport12 gets none.
	 */
	public List subreport0 = new ArrayList();
	public List subreport1 = new ArrayList();
	public List subreport2 = new ArrayList();
	public List subreport3 = new ArrayList();
	public List subreport4 = new ArrayList();
	public List subreport5 = new ArrayList();
	public List subreport6 = new ArrayList();
	public List subreport7 = new ArrayList();
	public List subreport8 = new ArrayList();
	public List subreport9 = new ArrayList();
	public List subreport10 = new ArrayList();
	public List subreport11= new ArrayList();
	public List subreport12= new ArrayList();
	public List subreport13= new ArrayList();
	public List subreport14= new ArrayList();
	public List subreport15= new ArrayList();
	public List subreport16= new ArrayList();
	public List subreport17= new ArrayList();
	public List subreport18= new ArrayList();
	public List subreport19= new ArrayList();
	public List subreport20= new ArrayList();
	public List subreport21= new ArrayList();
	public List subreport22= new ArrayList();
	public List subreport23= new ArrayList();
	public List subreport24= new ArrayList();
	public List subreport25= new ArrayList();
	public List subreport26= new ArrayList();
	
	/**
	 * Table lists start empty and grow only when their gettable method runs. Nothing in this class
	 * adds to tableCPVData.
	 */
	public List tableReqEVBellies = new ArrayList();
	public List tableReqEVGrowth = new ArrayList();
	public List tableReqEVBull = new ArrayList();
	public List tableInFarm1 = new ArrayList();
	public List tableInFarm1BF = new ArrayList();
	public List tableInFarm2 = new ArrayList();
	public List tableInFarm2BF = new ArrayList();
	public List tableOutFarm1 = new ArrayList();
	public List tableOutFarm1BF = new ArrayList();
	public List tableOutFarm2 = new ArrayList();
	public List tableOutFarm2BF = new ArrayList();
	public List tablePaddocks = new ArrayList();
	public List tableForageOffer = new ArrayList();
	public List tableResources = new ArrayList();
	public List tableAverageRationsForDay = new ArrayList();
	public List tableAverageRationsForMonth = new ArrayList();
	public List tableAjustedBalanceForDay = new ArrayList();
	public List tableOwnBale = new ArrayList();
	public List tableConsumptionTotalResources = new ArrayList();
	public List tableAjustedBalance = new ArrayList();
	public List tableCPVData = new ArrayList();

	/**
	 * Leaves data, nameImage and image1 null and every list empty. The table getters still work,
	 * because they read ReportManager.INSTANCE and not the constructor arguments.
	 */
	public StaticImages(){
		
	}
	
	/**
	 * Reads the singleton's map during construction, so ReportManager.INSTANCE must already hold
	 * its images. A missing key yields null, and the (Image) cast passes null through, so that
	 * entry wraps null. A value of another type throws ClassCastException and aborts construction.
	 */
	public StaticImages(String data, Image image, String name){
		this.data = data;		
		this.image1 = image;
		this.nameImage = name;
		subreport0.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_INIT_VIEW")));
		subreport1.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_NEW_MODEL")));
		subreport2.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION")));
		subreport3.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CUT_SUBCIRCUIT")));
		subreport4.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CALVES_SUBCIRCUIT")));
		subreport5.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_EVOLUTION_PRICE_WEIGHT")));
		subreport6.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_EVOLUTION")));
		subreport7.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_DATA_OUT_IN")));
		// subreport8 collects six charts, and the list keeps them in the order they are added
		// here.
		subreport8.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_PRODUCTION")));
		subreport8.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_NET_REVENUE")));
		subreport8.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_RESULT_OUT_KG")));
		subreport8.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE")));
		subreport8.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_RESULT_IN_KG")));
		subreport8.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE")));
		subreport9.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MENSUAL_PROJECTION_DATA")));
		subreport10.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MENSUAL_PROJECTION_DATA_WEIGHT")));
		subreport11.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MONTHLY_PROJECTION1")));
		subreport11.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MONTHLY_PROJECTION2")));
		// The constructor adds nothing to subreport12, so it stays empty after construction.
		subreport13.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MONTHLY_PROJECTION_HEAD_REQUIREMENT")));
		subreport14.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MONTHLY_PROJECTION_CATEGORY_REQUIREMENT")));
		subreport15.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("FEED_REQUEST_BY_CATEGORY")));
		subreport15.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("FEED_REQUEST_BY_GROUP")));
		subreport16.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("PASTURE_BALANCE")));
		subreport16.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("PADDOCKS_OFFER")));
		subreport17.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("OFFER_AND_DEFERRED")));
		subreport17.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("OFFER_BALES_AND_DEFERRED")));
		subreport18.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MENSUAL_PROJECTION_CONVERSION_PARAM")));
		subreport19.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("AJUSTED_BALANCE_FEED")));
		subreport20.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MENSUAL_PROJECTION_VALUATION_BALANCE")));
		subreport21.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MENSUAL_PROJECTION_DIRECT_COST")));
		subreport22.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MENSUAL_PROJECTION_MARGIN_SHORT_TERM")));
		subreport23.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MENSUAL_PROJECTION_MARGIN_LONG_TERM")));
		subreport24.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_MANAGE_CC")));
		subreport25.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("MONTHLY_PROJECTION_CPV")));
		// subreport26 holds the four _BF variants of the out and in charts that subreport8 holds
		// without the suffix.
		subreport26.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_RESULT_OUT_KG_BF")));
		subreport26.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE_BF")));
		subreport26.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_RESULT_IN_KG_BF")));
		subreport26.add(new InformationSubreport((Image)ReportManager.INSTANCE.getHashMap().get("ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE_BF")));
	}

	public String getdata() {
		return data;
	}

	public void setdata(String data) {
		this.data = data;
	}
	
	public String getnameImage() {
		return nameImage;
	}

	public void setnameImage(String nameImage) {
		this.nameImage = nameImage;
	}
		
	public Image getImage1() {
		return image1;
	}

	public void setnameImage1(Image image) {
		this.image1 = image;
	}
			
	
	/**
	 * Returns the field itself, not a copy, so changes a caller makes show up in this instance.
	 * The same holds for every getsubreport and gettable method.
	 */
	public List getsubreport0(){		
		return this.subreport0;
	}
	
	public List getsubreport1(){		
		return this.subreport1;
	}
	
	public List getsubreport2(){		
		return this.subreport2;
	}
	
	public List getsubreport3(){		
		return this.subreport3;
	}
	
	public List getsubreport4(){		
		return this.subreport4;
	}
	
	public List getsubreport5(){		
		return this.subreport5;
	}
	
	public List getsubreport6(){		
		return this.subreport6;
	}
	public List getsubreport7(){		
		return this.subreport7;
	}
	
	public List getsubreport8(){		
		return this.subreport8;
	}
	public List getsubreport9(){		
		return this.subreport9;
	}
	
	public List getsubreport10(){		
		return this.subreport10;
	}
	
	public List getsubreport11(){		
		return this.subreport11;
	}
	
	public List getsubreport12(){		
		return this.subreport12;
	}
	
	public List getsubreport13(){		
		return this.subreport13;
	}
	
	public List getsubreport14(){		
		return this.subreport14;
	}
	
	public List getsubreport15(){		
		return this.subreport15;
	}
	
	public List getsubreport16(){		
		return this.subreport16;
	}
	
	public List getsubreport17(){		
		return this.subreport17;
	}
	
	public List getsubreport18(){		
		return this.subreport18;
	}
	
	public List getsubreport19(){		
		return this.subreport19;
	}
	
	public List getsubreport20(){		
		return this.subreport20;
	}
public List getsubreport21(){		
		return this.subreport21;
	}
	
	public List getsubreport22(){		
		return this.subreport22;
	}
	
	public List getsubreport23(){		
		return this.subreport23;
	}
	
	public List getsubreport24(){		
		return this.subreport24;
	}
	public List getsubreport25(){		
		return this.subreport25;
	}
	public List getsubreport26(){		
		return this.subreport26;
	}
	
	/**
	 * Needs the list under key ROW to hold at least eight Double values, read from index 0 to 7. A
	 * missing key leaves rows null, and the first get throws NullPointerException. A non-Double
	 * element throws ClassCastException.
	 */
	public List gettableReqEVBellies(){		
		
		List rows = (List)ReportManager.INSTANCE.getReqBellies().get("ROW");
		// The first record has an empty column label and the dry-cow group. An empty string sorts
		// before every digit-led month label below.
		tableReqEVBellies.add(new InformationTablesReport("",EV_VACA_SECA,"","",(Double)rows.get(0),""));
		tableReqEVBellies.add(new InformationTablesReport(PRIMER_SEGUNDO_MES,EV_LACTANCIA,"","",(Double)rows.get(1),""));
		tableReqEVBellies.add(new InformationTablesReport(TERCER_CUARTO_MES,EV_LACTANCIA,"","",(Double)rows.get(2),""));
		tableReqEVBellies.add(new InformationTablesReport(QUINTO_SEXTO_MES,EV_LACTANCIA,"","",(Double)rows.get(3),""));
		
		// The gestation rows continue the same list at index 4. SEXTO_MES here is a different
		// label from QUINTO_SEXTO_MES, which is used for lactation.
		tableReqEVBellies.add(new InformationTablesReport(SEXTO_MES,EV_GESTACION,"","",(Double)rows.get(4),""));
		tableReqEVBellies.add(new InformationTablesReport(SEPTIMO_MES,EV_GESTACION,"","",(Double)rows.get(5),""));
		tableReqEVBellies.add(new InformationTablesReport(OCTAVO_MES,EV_GESTACION,"","",(Double)rows.get(6),""));
		tableReqEVBellies.add(new InformationTablesReport(NOVENO_MES,EV_GESTACION,"","",(Double)rows.get(7),""));
		
		return this.tableReqEVBellies;
	}	
	
	public List gettableReqEVGrowth(){	
		// Three labels made of zero, one and two spaces. They look blank but remain different
		// strings, and they cap the loop below at three rows.
		List nameRow = new ArrayList();
		nameRow.add("");
		nameRow.add(" ");
		nameRow.add("  ");		
		
				
		// Runs size()-1 times, so one entry of the map is never read as a row, and keys are read
		// as ROW0, ROW1 and so on. With a map of size 4, i takes 0, 1 and 2 and reads ROW0 to
		// ROW2. A size above 4 makes nameRow.get(3) throw IndexOutOfBoundsException.
		for(int i=0; i< ReportManager.INSTANCE.getReqGrowing().size()-1; i++)
		{
			String name = (String)nameRow.get(i);
			List rows = (List)ReportManager.INSTANCE.getReqGrowing().get("ROW"+i);
			// Each row yields four records. Index 0 goes under the PV/CPV column, and indices 1 to
			// 3 go under the 0,2, 0,5 and 0,75 columns.
			tableReqEVGrowth.add(new InformationTablesReport(PV_CPV,EV_FUNCION,name,"",(Double)rows.get(0),""));
			tableReqEVGrowth.add(new InformationTablesReport(COLUM1,EV_FUNCION,name,"",(Double)rows.get(1),""));
			tableReqEVGrowth.add(new InformationTablesReport(COLUM2,EV_FUNCION,name,"",(Double)rows.get(2),""));
			tableReqEVGrowth.add(new InformationTablesReport(COLUM3,EV_FUNCION,name,"",(Double)rows.get(3),""));
		}
		
		return this.tableReqEVGrowth;
	}	
	
	public List gettableReqEVBull(){		

		// Adds one fixed record with value 1 and reads nothing from ReportManager.
		tableReqEVBull.add(new InformationTablesReport(EV_TOROS,EV_TOROS,"","",new Double(1),""));
		
		return this.tableReqEVBull;	
	}
	
	public List gettableInFarm1(){		
		// These fixed names are also the map keys, so the map must use exactly these spellings,
		// accents included.
		List nameCat = new ArrayList();
		
		nameCat.add("toro nuevo");
		nameCat.add("vaq.reposición");
		
		
		// The loop runs size()-1 times. A map with the two categories plus one other entry gives i
		// = 0 and 1. A size of 2 reads only the first category. A size above 3 overruns nameCat. A
		// name missing from the map leaves rows null, and rows.get throws.
		for(int i=0; i< ReportManager.INSTANCE.getInFarm().size()-1; i++)
		{
			String name = (String)nameCat.get(i);			
			List rows = (List)ReportManager.INSTANCE.getInFarm().get(name);
			// Reads indices 0 to 2 of each category list. gettableInFarm2 reads indices 3 to 5 of
			// the same lists.
			tableInFarm1.add(new InformationTablesReport(CABEZAS,"",name,"",(Double)rows.get(0),""));
			tableInFarm1.add(new InformationTablesReport(PESO_TOTAL,"",name,"",(Double)rows.get(1),""));
			tableInFarm1.add(new InformationTablesReport(VALOR_NETO_TOTAL,"",name,"",(Double)rows.get(2),""));
		}
		
		return this.tableInFarm1;
	}
	
	public List gettableInFarm1BF(){		
		List nameCat = new ArrayList();		
		// Category names come from the map's own keys, minus TITLE_TABLE, so the row order follows
		// the map's iteration order.
		Set keySet = ReportManager.INSTANCE.getInFarmBF().keySet();		
		Iterator i = keySet.iterator();
		while(i.hasNext()){
			String cat = i.next().toString();
			// Because cat is a String, a non-zero compareTo is the same test as the two strings
			// not being equal.
			if(("TITLE_TABLE").compareTo(cat) != 0){
				nameCat.add(cat);
			}
		}
						
		// size()-1 matches the length of nameCat only when TITLE_TABLE is one of the keys. Without
		// it, the last collected category is left out. Example: keys TITLE_TABLE, A and B give
		// size 3, nameCat holding A and B in iteration order, and two passes.
		for(int j=0; j< ReportManager.INSTANCE.getInFarmBF().size()-1; j++)
		{
			String name = (String)nameCat.get(j);			
			List rows = (List)ReportManager.INSTANCE.getInFarmBF().get(name);
			tableInFarm1BF.add(new InformationTablesReport(CABEZAS,"",name,"",(Double)rows.get(0),""));
			tableInFarm1BF.add(new InformationTablesReport(PESO_TOTAL,"",name,"",(Double)rows.get(1),""));
			tableInFarm1BF.add(new InformationTablesReport(VALOR_NETO_TOTAL,"",name,"",(Double)rows.get(2),""));
		}
		
		return this.tableInFarm1BF;
	}
	
	public List gettableInFarm2(){		
		List nameCat = new ArrayList();
		
		nameCat.add("toro nuevo");
		nameCat.add("vaq.reposición");
		
		for(int i=0; i< ReportManager.INSTANCE.getInFarm().size()-1; i++)
		{
			String name = (String)nameCat.get(i);			
			List rows = (List)ReportManager.INSTANCE.getInFarm().get(name);
			// Reads indices 3 to 5, so each category list needs at least six elements.
			tableInFarm2.add(new InformationTablesReport(PESO_PROMEDIO,"",name,"",(Double)rows.get(3),""));
			tableInFarm2.add(new InformationTablesReport(VALOR_NETO_POR_CANEZA,"",name,"",(Double)rows.get(4),""));
			tableInFarm2.add(new InformationTablesReport(VALOR_NETO_POR_KILO,"",name,"",(Double)rows.get(5),""));
		}
		
		return this.tableInFarm2;
	}
	
	public List gettableInFarm2BF(){		
		List nameCat = new ArrayList();
		
		// Collects keys the same way as gettableInFarm1BF. Both methods list the categories in the
		// same order as long as the map is not changed between the two calls.
		Set keySet = ReportManager.INSTANCE.getInFarmBF().keySet();		
		Iterator i = keySet.iterator();
		while(i.hasNext()){
			String cat = i.next().toString();
			if(("TITLE_TABLE").compareTo(cat) != 0){
				nameCat.add(cat);
			}
		}
		
		// Relies on TITLE_TABLE being present, as gettableInFarm1BF does.
		for(int j=0; j< ReportManager.INSTANCE.getInFarmBF().size()-1; j++)
		{
			String name = (String)nameCat.get(j);			
			List rows = (List)ReportManager.INSTANCE.getInFarmBF().get(name);
			tableInFarm2BF.add(new InformationTablesReport(PESO_PROMEDIO,"",name,"",(Double)rows.get(3),""));
			tableInFarm2BF.add(new InformationTablesReport(VALOR_NETO_POR_CANEZA,"",name,"",(Double)rows.get(4),""));
			tableInFarm2BF.add(new InformationTablesReport(VALOR_NETO_POR_KILO,"",name,"",(Double)rows.get(5),""));
		}
		
		return this.tableInFarm2BF;
	}

	public List gettableOutFarm1(){		
		// Ten fixed category keys. The loop runs size()-1 times, so the map may hold at most
		// eleven entries; a twelfth would overrun this list.
		List nameCat = new ArrayList();
		nameCat.add("CUT");
		nameCat.add("ternera");
		nameCat.add("ternero");
		nameCat.add("toro viejo");
		nameCat.add("vaca descarte");
		nameCat.add("vaca vacía");
		nameCat.add("vaq.descarte");
		nameCat.add("vaq.descarte pre.");
		nameCat.add("vaq.vacía");
		nameCat.add("vientre NPT");
		
		
		for(int i=0; i< ReportManager.INSTANCE.getOutFarm().size()-1; i++)
		{
			String name = (String)nameCat.get(i);			
			List rows = (List)ReportManager.INSTANCE.getOutFarm().get(name);			
			// Indices 0 to 2 of each category, the same layout the in-farm tables use.
			tableOutFarm1.add(new InformationTablesReport(CABEZAS,"",name,"",(Double)rows.get(0),""));
			tableOutFarm1.add(new InformationTablesReport(PESO_TOTAL,"",name,"",(Double)rows.get(1),""));
			tableOutFarm1.add(new InformationTablesReport(VALOR_NETO_TOTAL,"",name,"",(Double)rows.get(2),""));
		}
		
		return this.tableOutFarm1;
	}
	
	public List gettableOutFarm1BF(){		
		List nameCat = new ArrayList();
					
		// Uses the same TITLE_TABLE-skipping key collection as the in-farm BF tables, here applied
		// to the out-farm map.
		Set keySet = ReportManager.INSTANCE.getOutFarmBF().keySet();		
		Iterator i = keySet.iterator();
		while(i.hasNext()){
			String cat = i.next().toString();
			if(("TITLE_TABLE").compareTo(cat) != 0){
				nameCat.add(cat);
			}
		}
		
		
		// The bound again assumes exactly one skipped TITLE_TABLE key.
		for(int j=0; j< ReportManager.INSTANCE.getOutFarmBF().size()-1; j++)
		{
			String name = (String)nameCat.get(j);			
			List rows = (List)ReportManager.INSTANCE.getOutFarmBF().get(name);			
			tableOutFarm1BF.add(new InformationTablesReport(CABEZAS,"",name,"",(Double)rows.get(0),""));
			tableOutFarm1BF.add(new InformationTablesReport(PESO_TOTAL,"",name,"",(Double)rows.get(1),""));
			tableOutFarm1BF.add(new InformationTablesReport(VALOR_NETO_TOTAL,"",name,"",(Double)rows.get(2),""));
		}
		
		return this.tableOutFarm1BF;
	}

	public List gettableOutFarm2(){		
		List nameCat = new ArrayList();
		nameCat.add("CUT");
		nameCat.add("ternera");
		nameCat.add("ternero");
		nameCat.add("toro viejo");
		nameCat.add("vaca descarte");
		nameCat.add("vaca vacía");
		nameCat.add("vaq.descarte");
		nameCat.add("vaq.descarte pre.");
		nameCat.add("vaq.vacía");
		nameCat.add("vientre NPT");
		
		
		// Uses the same key list and loop bound as gettableOutFarm1, but reads indices 3 to 5.
		for(int i=0; i< ReportManager.INSTANCE.getOutFarm().size()-1; i++)
		{
			String name = (String)nameCat.get(i);			
			List rows = (List)ReportManager.INSTANCE.getOutFarm().get(name);
			tableOutFarm2.add(new InformationTablesReport(PESO_PROMEDIO,"",name,"",(Double)rows.get(3),""));
			tableOutFarm2.add(new InformationTablesReport(VALOR_NETO_POR_CANEZA,"",name,"",(Double)rows.get(4),""));
			tableOutFarm2.add(new InformationTablesReport(VALOR_NETO_POR_KILO,"",name,"",(Double)rows.get(5),""));
		}
		
		return this.tableOutFarm2;
	}
	
	public List gettableOutFarm2BF(){		
		List nameCat = new ArrayList();
		
		// The key order must match the one seen by gettableOutFarm1BF for the two tables to list
		// categories alike.
		Set keySet = ReportManager.INSTANCE.getOutFarmBF().keySet();		
		Iterator i = keySet.iterator();
		while(i.hasNext()){
			String cat = i.next().toString();
			if(("TITLE_TABLE").compareTo(cat) != 0){
				nameCat.add(cat);
			}
		}
				
		// As in gettableOutFarm1BF, the bound relies on one TITLE_TABLE entry.
		for(int j=0; j< ReportManager.INSTANCE.getOutFarmBF().size()-1; j++)
		{
			String name = (String)nameCat.get(j);			
			List rows = (List)ReportManager.INSTANCE.getOutFarmBF().get(name);
			tableOutFarm2BF.add(new InformationTablesReport(PESO_PROMEDIO,"",name,"",(Double)rows.get(3),""));
			tableOutFarm2BF.add(new InformationTablesReport(VALOR_NETO_POR_CANEZA,"",name,"",(Double)rows.get(4),""));
			tableOutFarm2BF.add(new InformationTablesReport(VALOR_NETO_POR_KILO,"",name,"",(Double)rows.get(5),""));
		}
		
		return this.tableOutFarm2BF;
	}	
	
	public List gettablePaddocks(){
		
		// Takes the map's entries two at a time, in iteration order. The pairing is only right if
		// each paddock's two entries come next to each other in that order.
		Iterator iter = ReportManager.INSTANCE.getPaddocks().entrySet().iterator();
			// each paddock is stored as two consecutive entries
			for(int i = 0; iter.hasNext() && i < ReportManager.INSTANCE.getPaddocks().size()-1; i = i+2){											
				// i counts the entries already taken. Requiring i < size()-1 leaves at least two
				// unread entries, so the second iter.next() below cannot run out. Example: size 5
				// gives i = 0 and 2, reading four entries and leaving the fifth unread. Size 4
				// also gives two paddocks.
				List row1; 
				List row2;
				Map.Entry entry = (Map.Entry) iter.next();
				row1 = (List)entry.getValue();
				// The first entry gives the paddock name at index 0 and the area at index 1. Its
				// elements 2 to 13 become the last text argument of each record.
				String potrero = row1.get(0).toString();
				String superfiecie = row1.get(1).toString();
				entry = (Map.Entry) iter.next();
				row2 = (List)entry.getValue();
				// The second entry gives the number: its element is turned into text, parsed by
				// Formats.getDouble and boxed. Indices 2 to 13 run from July to June in both
				// entries.
				tablePaddocks.add(new InformationTablesReport(JULIO,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(2).toString())),row1.get(2).toString()));
				tablePaddocks.add(new InformationTablesReport(AGOSTO,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(3).toString())),row1.get(3).toString()));
				tablePaddocks.add(new InformationTablesReport(SEPTIEMBRE,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(4).toString())),row1.get(4).toString()));
				tablePaddocks.add(new InformationTablesReport(OCTUBRE,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(5).toString())),row1.get(5).toString()));
				tablePaddocks.add(new InformationTablesReport(NOVIEMBRE,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(6).toString())),row1.get(6).toString()));
				tablePaddocks.add(new InformationTablesReport(DICIEMBRE,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(7).toString())),row1.get(7).toString()));
				tablePaddocks.add(new InformationTablesReport(ENERO,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(8).toString())),row1.get(8).toString()));
				tablePaddocks.add(new InformationTablesReport(FEBRERO,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(9).toString())),row1.get(9).toString()));
				tablePaddocks.add(new InformationTablesReport(MARZO,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(10).toString())),row1.get(10).toString()));
				tablePaddocks.add(new InformationTablesReport(ABRIL,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(11).toString())),row1.get(11).toString()));
				tablePaddocks.add(new InformationTablesReport(MAYO,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(12).toString())),row1.get(12).toString()));
				tablePaddocks.add(new InformationTablesReport(JUNIO,"",potrero,superfiecie,new Double(Formats.getDouble(row2.get(13).toString())),row1.get(13).toString()));				
			}
		return this.tablePaddocks;
}
	
	public List gettableForageOffer(){
		// Row names with two, one and zero leading spaces; sorted as strings, they keep this
		// order.
		List nameRow = new ArrayList();
		nameRow.add("  REQUERIMIENTOS");
		nameRow.add(" OFERTA FORRAJERA");
		nameRow.add("BALANCE Preliminar");		
	
		// Unlike most loops here, this one runs the full size(), so every map entry must be a ROWi
		// key. A size above 3 overruns nameRow, and a missing ROWi key gives a
		// NullPointerException.
		for(int i=0; i< ReportManager.INSTANCE.getForageOffer().size(); i++)
		{
			String name = (String)nameRow.get(i);			
			List rows = (List)ReportManager.INSTANCE.getForageOffer().get("ROW"+i);
			// Twelve values per row, from index 0 under July to index 11 under June.
			tableForageOffer.add(new InformationTablesReport(JULIO,"",name,"",(Double)rows.get(0),""));
			tableForageOffer.add(new InformationTablesReport(AGOSTO,"",name,"",(Double)rows.get(1),""));
			tableForageOffer.add(new InformationTablesReport(SEPTIEMBRE,"",name,"",(Double)rows.get(2),""));
			tableForageOffer.add(new InformationTablesReport(OCTUBRE,"",name,"",(Double)rows.get(3),""));
			tableForageOffer.add(new InformationTablesReport(NOVIEMBRE,"",name,"",(Double)rows.get(4),""));
			tableForageOffer.add(new InformationTablesReport(DICIEMBRE,"",name,"",(Double)rows.get(5),""));
			tableForageOffer.add(new InformationTablesReport(ENERO,"",name,"",(Double)rows.get(6),""));
			tableForageOffer.add(new InformationTablesReport(FEBRERO,"",name,"",(Double)rows.get(7),""));
			tableForageOffer.add(new InformationTablesReport(MARZO,"",name,"",(Double)rows.get(8),""));
			tableForageOffer.add(new InformationTablesReport(ABRIL,"",name,"",(Double)rows.get(9),""));
			tableForageOffer.add(new InformationTablesReport(MAYO,"",name,"",(Double)rows.get(10),""));
			tableForageOffer.add(new InformationTablesReport(JUNIO,"",name,"",(Double)rows.get(11),""));
		}		
			
		return this.tableForageOffer;
	}	
	
	public List gettableResources(){
		
		// Reads size()-1 rows from ROW0 onward, and one map entry is not read as a row.
		for(int i=0; i< ReportManager.INSTANCE.getResources().size()-1; i++)
		{		
			List rows = (List)ReportManager.INSTANCE.getResources().get("ROW"+i);
			// Each row carries its own name at index 0 and its type at index 1, so no list of
			// names is needed. Every element is turned into text, and a null element throws
			// NullPointerException.
			String recurso = rows.get(0).toString();
			String tipo = rows.get(1).toString();			
			// The Double slot is null and the value goes in the last text argument. Indices 2 to
			// 13 are months, 14 is the average, 15 is rations per hectare per year and 16 is the
			// source, so each row needs 17 elements.
			tableResources.add(new InformationTablesReport(JULIO,"",recurso,tipo,null,rows.get(2).toString()));
			tableResources.add(new InformationTablesReport(AGOSTO,"",recurso,tipo,null,rows.get(3).toString()));
			tableResources.add(new InformationTablesReport(SEPTIEMBRE,"",recurso,tipo,null,rows.get(4).toString()));
			tableResources.add(new InformationTablesReport(OCTUBRE,"",recurso,tipo,null,rows.get(5).toString()));
			tableResources.add(new InformationTablesReport(NOVIEMBRE,"",recurso,tipo,null,rows.get(6).toString()));
			tableResources.add(new InformationTablesReport(DICIEMBRE,"",recurso,tipo,null,rows.get(7).toString()));
			tableResources.add(new InformationTablesReport(ENERO,"",recurso,tipo,null,rows.get(8).toString()));
			tableResources.add(new InformationTablesReport(FEBRERO,"",recurso,tipo,null,rows.get(9).toString()));
			tableResources.add(new InformationTablesReport(MARZO,"",recurso,tipo,null,rows.get(10).toString()));
			tableResources.add(new InformationTablesReport(ABRIL,"",recurso,tipo,null,rows.get(11).toString()));
			tableResources.add(new InformationTablesReport(MAYO,"",recurso,tipo,null,rows.get(12).toString()));
			tableResources.add(new InformationTablesReport(JUNIO,"",recurso,tipo,null,rows.get(13).toString()));
			tableResources.add(new InformationTablesReport(PROMEDIO,"",recurso,tipo,null,rows.get(14).toString()));
			tableResources.add(new InformationTablesReport(RAC_HAC_ANIO,"",recurso,tipo,null,rows.get(15).toString()));
			tableResources.add(new InformationTablesReport(FUENTE,"",recurso,tipo,null,rows.get(16).toString()));
		}
							
						
		return this.tableResources;
	}	
 		
	public List gettableAverageRationsForDay(){
		
		// One row under key ROW with a fixed name. It needs twelve Double values, and a missing
		// key throws NullPointerException at the first get.
		String name = "BALANCE Preliminar";			
		List rows = (List)ReportManager.INSTANCE.getAverageRationsForDay().get("ROW");
		tableAverageRationsForDay.add(new InformationTablesReport(JULIO,"",name,"",(Double)rows.get(0),""));
		tableAverageRationsForDay.add(new InformationTablesReport(AGOSTO,"",name,"",(Double)rows.get(1),""));
		tableAverageRationsForDay.add(new InformationTablesReport(SEPTIEMBRE,"",name,"",(Double)rows.get(2),""));
		tableAverageRationsForDay.add(new InformationTablesReport(OCTUBRE,"",name,"",(Double)rows.get(3),""));
		tableAverageRationsForDay.add(new InformationTablesReport(NOVIEMBRE,"",name,"",(Double)rows.get(4),""));
		tableAverageRationsForDay.add(new InformationTablesReport(DICIEMBRE,"",name,"",(Double)rows.get(5),""));
		tableAverageRationsForDay.add(new InformationTablesReport(ENERO,"",name,"",(Double)rows.get(6),""));
		tableAverageRationsForDay.add(new InformationTablesReport(FEBRERO,"",name,"",(Double)rows.get(7),""));
		tableAverageRationsForDay.add(new InformationTablesReport(MARZO,"",name,"",(Double)rows.get(8),""));
		tableAverageRationsForDay.add(new InformationTablesReport(ABRIL,"",name,"",(Double)rows.get(9),""));
		tableAverageRationsForDay.add(new InformationTablesReport(MAYO,"",name,"",(Double)rows.get(10),""));
		tableAverageRationsForDay.add(new InformationTablesReport(JUNIO,"",name,"",(Double)rows.get(11),""));
		
		return this.tableAverageRationsForDay;
	}	
 	
	public List gettableAverageRationsForMonth(){
		// Six row names, and the loop reads the whole map, so the map may hold at most six ROWi
		// entries. Sorted as strings, the four names with a leading space come first, then A
		// diferir, then Balance diferido, which is the order listed.
		List nameRow = new ArrayList();
		nameRow.add(" BALANCE Preliminar");
		nameRow.add(" Diferido mes anterior(Rac)");
		nameRow.add(" Equivalente en rollos");
		nameRow.add(" Rollos a realizar(rolllos)");
		nameRow.add("A diferir como rollo en pie");
		nameRow.add("Balance diferido");		
	
		for(int i=0; i< ReportManager.INSTANCE.getAverageRationsForMonth().size(); i++)
		{
			String name = (String)nameRow.get(i);			
			List rows = (List)ReportManager.INSTANCE.getAverageRationsForMonth().get("ROW"+i);
			tableAverageRationsForMonth.add(new InformationTablesReport(JULIO,"",name,"",(Double)rows.get(0),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(AGOSTO,"",name,"",(Double)rows.get(1),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(SEPTIEMBRE,"",name,"",(Double)rows.get(2),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(OCTUBRE,"",name,"",(Double)rows.get(3),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(NOVIEMBRE,"",name,"",(Double)rows.get(4),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(DICIEMBRE,"",name,"",(Double)rows.get(5),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(ENERO,"",name,"",(Double)rows.get(6),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(FEBRERO,"",name,"",(Double)rows.get(7),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(MARZO,"",name,"",(Double)rows.get(8),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(ABRIL,"",name,"",(Double)rows.get(9),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(MAYO,"",name,"",(Double)rows.get(10),""));
			tableAverageRationsForMonth.add(new InformationTablesReport(JUNIO,"",name,"",(Double)rows.get(11),""));
		}		
			
		return this.tableAverageRationsForMonth;
	}
  	
	public List gettableAjustedBalanceForDay(){		
		
		// This fixed row name is also used by gettableAjustedBalance, which reads a different map
		// from the singleton.
		String name = "BALANCE Diferido";			
		List rows = (List)ReportManager.INSTANCE.getAjustedBalanceForDay().get("ROW");
		tableAjustedBalanceForDay.add(new InformationTablesReport(JULIO,"",name,"",(Double)rows.get(0),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(AGOSTO,"",name,"",(Double)rows.get(1),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(SEPTIEMBRE,"",name,"",(Double)rows.get(2),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(OCTUBRE,"",name,"",(Double)rows.get(3),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(NOVIEMBRE,"",name,"",(Double)rows.get(4),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(DICIEMBRE,"",name,"",(Double)rows.get(5),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(ENERO,"",name,"",(Double)rows.get(6),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(FEBRERO,"",name,"",(Double)rows.get(7),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(MARZO,"",name,"",(Double)rows.get(8),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(ABRIL,"",name,"",(Double)rows.get(9),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(MAYO,"",name,"",(Double)rows.get(10),""));
		tableAjustedBalanceForDay.add(new InformationTablesReport(JUNIO,"",name,"",(Double)rows.get(11),""));	
		
		
		return this.tableAjustedBalanceForDay;
	}
	
	public List gettableOwnBale(){
		
		// One row under key ROW with a fixed name, read as twelve Double values from July to June.
		String name = "Stock de Rollos propios";			
		List rows = (List)ReportManager.INSTANCE.getOwnBale().get("ROW");
		tableOwnBale.add(new InformationTablesReport(JULIO,"",name,"",(Double)rows.get(0),""));
		tableOwnBale.add(new InformationTablesReport(AGOSTO,"",name,"",(Double)rows.get(1),""));
		tableOwnBale.add(new InformationTablesReport(SEPTIEMBRE,"",name,"",(Double)rows.get(2),""));
		tableOwnBale.add(new InformationTablesReport(OCTUBRE,"",name,"",(Double)rows.get(3),""));
		tableOwnBale.add(new InformationTablesReport(NOVIEMBRE,"",name,"",(Double)rows.get(4),""));
		tableOwnBale.add(new InformationTablesReport(DICIEMBRE,"",name,"",(Double)rows.get(5),""));
		tableOwnBale.add(new InformationTablesReport(ENERO,"",name,"",(Double)rows.get(6),""));
		tableOwnBale.add(new InformationTablesReport(FEBRERO,"",name,"",(Double)rows.get(7),""));
		tableOwnBale.add(new InformationTablesReport(MARZO,"",name,"",(Double)rows.get(8),""));
		tableOwnBale.add(new InformationTablesReport(ABRIL,"",name,"",(Double)rows.get(9),""));
		tableOwnBale.add(new InformationTablesReport(MAYO,"",name,"",(Double)rows.get(10),""));
		tableOwnBale.add(new InformationTablesReport(JUNIO,"",name,"",(Double)rows.get(11),""));
		 		
		return this.tableOwnBale;
	}	
		
    public List gettableConsumptionTotalResources(){    	 
 		
		// Five row names for a loop over the whole map, so at most five ROWi entries. The double
		// spaces in some names still sort them in this order: space comes before any letter.
		List nameRow = new ArrayList();
		nameRow.add(" Rollos  propios");
		nameRow.add(" Rollos comprados");
		nameRow.add("Kg Ms de  Silo");
		nameRow.add("Kg Ms de Concentrado");
		nameRow.add("Kg Ms de Otro Recurso");	
	
		for(int i=0; i< ReportManager.INSTANCE.getConsumptionTotalResources().size(); i++)
		{
			String name = (String)nameRow.get(i);			
			List rows = (List)ReportManager.INSTANCE.getConsumptionTotalResources().get("ROW"+i);
			tableConsumptionTotalResources.add(new InformationTablesReport(JULIO,"",name,"",(Double)rows.get(0),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(AGOSTO,"",name,"",(Double)rows.get(1),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(SEPTIEMBRE,"",name,"",(Double)rows.get(2),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(OCTUBRE,"",name,"",(Double)rows.get(3),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(NOVIEMBRE,"",name,"",(Double)rows.get(4),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(DICIEMBRE,"",name,"",(Double)rows.get(5),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(ENERO,"",name,"",(Double)rows.get(6),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(FEBRERO,"",name,"",(Double)rows.get(7),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(MARZO,"",name,"",(Double)rows.get(8),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(ABRIL,"",name,"",(Double)rows.get(9),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(MAYO,"",name,"",(Double)rows.get(10),""));
			tableConsumptionTotalResources.add(new InformationTablesReport(JUNIO,"",name,"",(Double)rows.get(11),""));
		}
			
		return this.tableConsumptionTotalResources;    	
    	
    }
    
   
    public List gettableAjustedBalance(){		
		
		String name = "BALANCE Diferido";			
		// Reads getAjustedBalance, not getAjustedBalanceForDay, though both tables share the row
		// name.
		List rows = (List)ReportManager.INSTANCE.getAjustedBalance().get("ROW");
		tableAjustedBalance.add(new InformationTablesReport(JULIO,"",name,"",(Double)rows.get(0),""));
		tableAjustedBalance.add(new InformationTablesReport(AGOSTO,"",name,"",(Double)rows.get(1),""));
		tableAjustedBalance.add(new InformationTablesReport(SEPTIEMBRE,"",name,"",(Double)rows.get(2),""));
		tableAjustedBalance.add(new InformationTablesReport(OCTUBRE,"",name,"",(Double)rows.get(3),""));
		tableAjustedBalance.add(new InformationTablesReport(NOVIEMBRE,"",name,"",(Double)rows.get(4),""));
		tableAjustedBalance.add(new InformationTablesReport(DICIEMBRE,"",name,"",(Double)rows.get(5),""));
		tableAjustedBalance.add(new InformationTablesReport(ENERO,"",name,"",(Double)rows.get(6),""));
		tableAjustedBalance.add(new InformationTablesReport(FEBRERO,"",name,"",(Double)rows.get(7),""));
		tableAjustedBalance.add(new InformationTablesReport(MARZO,"",name,"",(Double)rows.get(8),""));
		tableAjustedBalance.add(new InformationTablesReport(ABRIL,"",name,"",(Double)rows.get(9),""));
		tableAjustedBalance.add(new InformationTablesReport(MAYO,"",name,"",(Double)rows.get(10),""));
		tableAjustedBalance.add(new InformationTablesReport(JUNIO,"",name,"",(Double)rows.get(11),""));	
		
		
		return this.tableAjustedBalance;
	}
    
    
    /**
     * Returns the list as it is. Nothing here adds to it, so it holds whatever callers have put
     * into the public field.
     */
    public List gettableCPVData(){    	  
		return this.tableCPVData;    	
    	
    }
	
/***************** Datos de Requerimiento Img1**************/
    public String EV_VACA_SECA = " EV de vaca seca";
	/**
	 * These labels are public instance fields, not constants. Field initializers set them before
	 * either constructor body runs, and a caller may change them before calling a table method.
	 */
	public String EV_LACTANCIA = " EV lactancia";
	public String EV_GESTACION = "EV gestación";
	/**
	 * With their leading digits, these row labels sort as strings in order: 1º, 3º, 5º, 6º, 7º,
	 * 8º, 9º.
	 */
	public String PRIMER_SEGUNDO_MES = "1º y 2º mes";
	public String TERCER_CUARTO_MES = "3º y 4º mes";
	public String QUINTO_SEXTO_MES = "5º y 6º mes";
	public String SEXTO_MES = "6º mes";
	public String SEPTIMO_MES = "7º mes";
	public String OCTAVO_MES = "8º mes";
	public String NOVENO_MES = "9º mes";
	
	/***************** Redimiento Img2**************/
	public String EV_FUNCION = "EV= función(CPV,PV)";
	/**
	 * The leading space sorts PV/CPV before 0,2, 0,5 and 0,75, which themselves sort in that
	 * order.
	 */
	public String PV_CPV = " PV/CPV";
	public String COLUM1 = "0,2";
	public String COLUM2 = "0,5"; 
	public String COLUM3 = "0,75";
	
	/***************** Redimiento Img3**************/
	public String EV_TOROS = "EV toros";

	/***************** Ingresos Img4, Img5**************/
	public String CABEZAS = "Cabezas";
	/**
	 * Cabezas, Peso total and Valor neto total sort alphabetically in the order of indices 0 to 2.
	 * The second group also sorts in index order, since cabeza comes before kilo.
	 */
	public String PESO_TOTAL = "Peso total(kg)";
	public String VALOR_NETO_TOTAL = "Valor neto total($)";
	public String PESO_PROMEDIO = "Peso promedio(kg//cab)";
	public String VALOR_NETO_POR_CANEZA = "Valor neto por cabeza($/cab)";
	public String VALOR_NETO_POR_KILO = "Valor neto por kilo($/kg)";

	/***************** Averege**************/
	public String PROMEDIO = " Prom.";
	/**
	 * PROMEDIO and RAC_HAC_ANIO have one leading space and FUENTE has none. After JUN they sort as
	 * Prom., Rac/hac/año and Fuente, matching indices 14 to 16 in gettableResources.
	 */
	public String RAC_HAC_ANIO = " Rac/hac/año";
	public String FUENTE = "Fuente";
	/**
	 * Month labels carry from eight down to one leading spaces, and a space sorts before any
	 * letter. An ascending string sort therefore gives JUL, AGO, SEP, OCT, NOV, DIC, then ENE,
	 * FEB, MAR (three spaces each, alphabetical), then ABR, MAY, then JUN. This is the order of
	 * indices in the row lists.
	 */
	public String JULIO = "        JUL";
	public String AGOSTO = "       AGO";
	public String SEPTIEMBRE = "       SEP";
	public String OCTUBRE = "      OCT";
	public String NOVIEMBRE = "     NOV";
	public String DICIEMBRE = "    DIC";
	public String ENERO = "   ENE";
	public String FEBRERO = "   FEB";
	public String MARZO = "   MAR";
	public String ABRIL = "  ABR";
	public String MAYO = "  MAY";
	public String JUNIO = " JUN";
		
}
