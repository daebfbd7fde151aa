/*
 * Builds a DynamicJasper report definition: a master report with a logo banner and version and
 * model lines, followed by a fixed sequence of concatenated sections. Each section is switched on
 * or off by a Boolean flag from ReportManager.INSTANCE.getSubreports() and titled with text from
 * getHashMap(). Apart from title-only banners, a section is either an image block or a crosstab
 * table. In an image block, each image sits in a small subreport bound to a Collection field named
 * after a "subreportN" key; a crosstab table is bound to a Collection field named after a TABLE_
 * key. The style fields are shared state filled by initStyles, which must run before any crosstab
 * builder reads them. The page template and the logo are copied from the classpath to files under
 * the working directory, because the builder takes file paths.
 */
package quanovia.ddr_project.reports;

import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.DJCalculation;
import ar.com.fdvs.dj.domain.DJCrosstab;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.CrosstabBuilder;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.builders.StyleBuilder;
import ar.com.fdvs.dj.domain.constants.Border;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.ImageScaleMode;
import ar.com.fdvs.dj.domain.constants.Transparency;
import ar.com.fdvs.dj.domain.constants.VerticalAlign;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.io.AdminUserInfo;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Supplies buildReport for BaseReport; each private create* helper returns a finished
 * DynamicReport that buildReport appends as one section.
 */
public class ReportDDr extends BaseReport{
	/**
	 * Styles shared by the crosstab builders below; each is null until initStyles runs, and every
	 * call to initStyles replaces all of them with new objects of the same settings.
	 */
	private Style totalHeaderStyle;
	private Style colAndRowHeaderStyle;
	private Style colAndRowHeaderStyleComposed;
	private Style colAndRowHeaderStyleString;
	/**
	 * rowHeaderStyleIn with totalStylesIn (blue tones) go to the TABLE_ENTRADA_* tables and the
	 * CPV table; rowHeaderStyleOut with totalStylesOut (green tones) go to the TABLE_SALIDA_*
	 * tables.
	 */
	private Style rowHeaderStyleIn;
	private Style rowHeaderStyleOut;
	private Style rowHeaderStyleEV;
	private Style rowHeaderStyleComposed;
	private Style rowHeaderStyleNumericGreen;
	private Style rowHeaderStyleNumericViolet;
	private Style rowHeaderStyleNumericBrown;
	private Style rowHeaderStyleString;
	private Style mainHeaderStyle;
	private Style totalStyles;
	private Style totalStylesIn;
	private Style totalStylesOut;
	private Style measureStyle;
	private Style measureStyleComposed;
	private Style measureStyleNumeric;
	private Style measureStyleString;
	private Style titleStyles;

	/**
	 * Assembles the master report section by section; each addConcatenatedReport call appends, so
	 * the order of the calls below is the order the sections print. Every section is attached with
	 * the data path "statistics", the List field declared further down.
	 */
	@Override
	public DynamicReport buildReport() throws Exception  {
		// Three parallel lists describe one image section: entry i of each gives the subreport
		// key, the image heading and the image height of the same image. They are reused across
		// sections and emptied with clearLists between them.
		List<String> subreports=new ArrayList<>();
		List<String> subreportsTitle=new ArrayList<>();
		List<Integer> subreportsSize=new ArrayList<>();
		// Raw List holding whichever TITLE_TABLE entry was fetched last; only its first element is
		// used.
		List rows=new ArrayList<>();
		// Fills the style fields, including rowHeaderStyleIn, totalStylesIn and the others passed
		// as arguments further down, which would otherwise still be null.
		initStyles();

		Style detailStyle = new Style();
		detailStyle.setHorizontalAlign(HorizontalAlign.LEFT);
		detailStyle.setFont( Font.ARIAL_BIG );

		Style titleStyle = new Style();
		titleStyle.setBackgroundColor(new Color(230,230,230));
		titleStyle.setFont(new Font(20,"Arial", true));

		Style subtitleStyle = new Style();
		subtitleStyle.setHorizontalAlign(HorizontalAlign.LEFT); 
		subtitleStyle.setFont(new Font(14,"Arial", false));

		// An empty Style, used here as the default detail style and as the title style of the
		// version and model reports.
		Style columnStyle = new Style();

		// The master report has one narrow String column "datos", grouped by that column, and a
		// detail height of 1. Its own rows therefore take almost no space, and the visible content
		// comes from the banner and the concatenated sections.
		FastReportBuilder drb = new FastReportBuilder();
		drb.addColumn("","datos", String.class.getName(),30)
		.addGroups(1)
		.setMargins(0, 0, 20, 20)
		.setDetailHeight(1)
		.setSubtitleHeight(60) 
		.setTitle(Wizard.APP_FULL_NAME_TEXT)
		.setDefaultStyles(titleStyle, subtitleStyle, subtitleStyle, columnStyle);

		drb.setUseFullPageWidth(true);

		// The banner needs a file path, so the logo resource is first written to data/logoTemp by
		// getTemporalPathOutsideJar.
		InputStream isLogo=this.getClass().getResourceAsStream("/images/"+Wizard.APP_LOGO_FULL);
		String logoPath=getTemporalPathOutsideJar(isLogo,"logoTemp");
		// The banner is drawn in a 52 by 20 box with ImageScaleMode.FILL, stretching the logo to
		// that box.
		drb.addImageBanner(logoPath, 52, 20, (byte) 1,ImageScaleMode.FILL);

		// Declares the master report's List fields; "statistics" is the data path given to every
		// concatenated section below.
		drb.addField("statistics", List.class.getName());
		drb.addField("emptyStatistics",  List.class.getName());
		String textClient="";
		String textAsesor="";
		// Both texts stay empty unless AdminUserInfo.isClient() or isAsesor() is true; they become
		// the title and subtitle of the first header section.
		if (AdminUserInfo.isClient())
			textClient=AdminUserInfo.getUserInfo().getField() + " " +AdminUserInfo.getUserInfo().getClient();
		if (AdminUserInfo.isAsesor())
			textAsesor= "Asesor:  "+AdminUserInfo.getUserInfo().getAsesor();

		// First section: the texts above as title and subtitle, an image from field subreport0
		// placed in a group header at height 100, and a detail height of 10.
		drb.addConcatenatedReport(createHeaderSubreportData(textClient,textAsesor,"",SUBREPORT_IMAGEN_INICIAL,10,100), new ClassicLayoutManager(),"statistics",1,0);
		// Called while the lists are still empty, so the loop in createHeaderSubreportImage adds
		// no images and this section holds only a blank title.
		drb.addConcatenatedReport(createHeaderSubreportImage(subreports,"",subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0);
		// Subtitle style of the version and model reports, whose subtitles are empty strings.
		Style encabezadoStyle = new Style();
		encabezadoStyle.setFont(new Font(12,"Arial", true)); 
		encabezadoStyle.setHorizontalAlign(HorizontalAlign.LEFT); 
		
		// A report with no columns and only a title, so nothing but the version line prints; frb1
		// below does the same for the value of AdminUserInfo.getValueModelo().
		FastReportBuilder frb = new FastReportBuilder();
		frb.setMargins(5, 5, 5, 5)
		.setPrintColumnNames(false)
		.setUseFullPageWidth(true)
		.setTitle("Versión: " + Wizard.APP_VERSION_TEXT)
		.setSubtitle("")
		.setDefaultStyles(columnStyle,encabezadoStyle,null,null);
		
		FastReportBuilder frb1 = new FastReportBuilder();
		frb1.setMargins(5, 5, 5, 5)
		.setPrintColumnNames(false)
		.setUseFullPageWidth(true)
		.setTitle("modelo: " + AdminUserInfo.getValueModelo())
		.setSubtitle("")
		.setDefaultStyles(columnStyle,encabezadoStyle,null,null);
		
		
		drb.addConcatenatedReport(frb.build(), new ClassicLayoutManager(), "statistics",1,0); //titulo: version de reporte
		drb.addConcatenatedReport(frb1.build(), new ClassicLayoutManager(), "statistics",1,0); //titulo: modelo usado
		// Each flag is cast to Boolean and unboxed, so every key looked up in getSubreports() must
		// be present with a non-null value, or a NullPointerException ends the build. The annual
		// sections nested here are checked only when this flag is true.
		if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_PROYECCION_ANUAL")){
			// The trailing true passed to addConcatenatedReport asks the library to start that
			// section on a new page; calls without it continue on the current page.
			drb.addConcatenatedReport(createHeaderSubreportTitle((String) ReportManager.INSTANCE.getHashMap().get("TITULO_PROYECCION_ANUAL")), new ClassicLayoutManager(),"statistics",1,0 ,true);

			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_CREAR_MODELO")){
				// The lists are still empty here, so this section holds exactly one image,
				// subreport1, 250 high, with TITULO_CREAR_MODELO as its section title.
				subreports.add(SUBREPORT_CARGA_DATOS_RODEO);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_DATOS_DINAMICA_RODEO"));
				subreportsSize.add(250);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_CREAR_MODELO"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0);

			}

			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_CIRCUITO_VIENTRES")){

				// Without clearing, the previous section's entries would be drawn again, because
				// createHeaderSubreportImage walks the whole list; here subreport1 would come
				// before the three images.
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_CIRCUITO_VIENTRES);
				subreports.add(SUBREPORT_SUBCIRCUITO_CUTS);
				subreports.add(SUBREPORT_SUBCIRCUITO_TERNEROS);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_CIRCUITO"));
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_SUBCIRCUITO_CUT"));
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_SUBCIRCUITO_TERNEROS"));
				subreportsSize.add(280);
				subreportsSize.add(200);
				subreportsSize.add(280);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_CIRCUITO_VIENTRES"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0);
			}


			// Two images in one section: subreport5 at height 630, then subreport6 at 350, on a
			// new page.
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_GRAFICO_HACIENDA")){

				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_PESOS_PRECIOS);
				subreports.add(SUBREPORT_GRAFICO_HACIENDA);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_PESOS_PRECIOS"));
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_GRAFICO_ENTRADA_SALIDA_HACIENDA"));
				subreportsSize.add(630);
				subreportsSize.add(350);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_GRAFICO_HACIENDA"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);


			}
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_RESULTADOS_GENERAL")){

				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_RESULTADOS_GENERAL);
				subreports.add(SUBREPORT_ENTRADA_SALIDA_HACIENDA);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_DATOS_ENTRADA_SALIDA"));
				subreportsTitle.add("Gráficos:");
				subreportsSize.add(250);
				subreportsSize.add(250);
				// The second image's heading is the fixed text "Gráficos:", not a getHashMap()
				// entry.
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_RESULTADOS_GENERAL"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0);

				// The first element of the TITLE_TABLE list from getInFarm() becomes the main
				// header of the two crosstabs below; an empty list makes get(0) throw
				// IndexOutOfBoundsException.
				rows= (List)ReportManager.INSTANCE.getInFarm().get("TITLE_TABLE");						
				String title=rows.get(0).toString();				


				// Each table prints twice under the same title: once with SUM and once with
				// AVERAGE, each on its own TABLE_ field. If a row and month hold 10 and 20, the
				// first table shows 30 and the second 15. The second call passes an empty title
				// and subtitle so it reads as a continuation, names its row group " promedio", and
				// stays on the same page.
				drb.addConcatenatedReport(createSubreportTable(SUBREPORT_TITULO_TABLAS_HACIENDA,SUBREPORT_ENTRADA_HACIENDA,title,250,100,TABLE_ENTRADA_HACIENDA,true,"",DJCalculation.SUM,5,rowHeaderStyleIn,totalStylesIn), new ClassicLayoutManager(), "statistics",1,0,true);
				drb.addConcatenatedReport(createSubreportTable("","",title,250,100,TABLE_ENTRADA_HACIENDA2,true," promedio",DJCalculation.AVERAGE,5,rowHeaderStyleIn,totalStylesIn), new ClassicLayoutManager(), "statistics",1,0);
				// The TABLE_SALIDA_* pair repeats the same steps with the title from getOutFarm(),
				// colour scheme 4 and the Out styles.
				rows= (List)ReportManager.INSTANCE.getOutFarm().get("TITLE_TABLE");						
				title=rows.get(0).toString();														
				drb.addConcatenatedReport(createSubreportTable(SUBREPORT_TITULO_TABLAS_HACIENDA,SUBREPORT_SALIDA_HACIENDA,title,250,100,TABLE_SALIDA_HACIENDA,true,"",DJCalculation.SUM,4,rowHeaderStyleOut,totalStylesOut), new ClassicLayoutManager(), "statistics",1,0,true);
				drb.addConcatenatedReport(createSubreportTable("","",title,250,100,TABLE_SALIDA_HACIENDA2,true," promedio",DJCalculation.AVERAGE,4,rowHeaderStyleOut,totalStylesOut), new ClassicLayoutManager(), "statistics",1,0);

				// Checked only inside the TITULO_RESULTADOS_GENERAL block; it repeats the four
				// tables using the *_BF table fields and the _BF subtitle, re-reading the titles
				// from getInFarm() and getOutFarm().
				if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_RESULTADOS_GENERAL_BF")){
					clearLists(subreports, subreportsTitle, subreportsSize);

					subreports.add(SUBREPORT_RESULTADOS_GENERAL_BF);
					subreportsTitle.add("Gráficos:");
					subreportsSize.add(250);
					drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_RESULTADOS_GENERAL_BF"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);
					rows= (List)ReportManager.INSTANCE.getInFarm().get("TITLE_TABLE");						
					title=rows.get(0).toString();				


					drb.addConcatenatedReport(createSubreportTable(SUBREPORT_TITULO_TABLAS_HACIENDA_BF,SUBREPORT_ENTRADA_HACIENDA,title,250,100,TABLE_ENTRADA_HACIENDA_BF,true,"",DJCalculation.SUM,5,rowHeaderStyleIn,totalStylesIn), new ClassicLayoutManager(), "statistics",1,0,true);
					drb.addConcatenatedReport(createSubreportTable("","",title,250,100,TABLE_ENTRADA_HACIENDA2_BF,true," promedio",DJCalculation.AVERAGE,5,rowHeaderStyleIn,totalStylesIn), new ClassicLayoutManager(), "statistics",1,0);
					rows= (List)ReportManager.INSTANCE.getOutFarm().get("TITLE_TABLE");						
					title=rows.get(0).toString();														
					drb.addConcatenatedReport(createSubreportTable(SUBREPORT_TITULO_TABLAS_HACIENDA_BF,SUBREPORT_SALIDA_HACIENDA,title,250,100,TABLE_SALIDA_HACIENDA_BF,true,"",DJCalculation.SUM,4,rowHeaderStyleOut,totalStylesOut), new ClassicLayoutManager(), "statistics",1,0,true);
					drb.addConcatenatedReport(createSubreportTable("","",title,250,100,TABLE_SALIDA_HACIENDA2_BF,true," promedio",DJCalculation.AVERAGE,4,rowHeaderStyleOut,totalStylesOut), new ClassicLayoutManager(), "statistics",1,0);


				}
			}




		}

		// Read whether or not the annual flag is set; the flags nested here are read only when it
		// is true.
		if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_PROYECCION_MENSUAL")){
			drb.addConcatenatedReport(createHeaderSubreportTitle((String) ReportManager.INSTANCE.getHashMap().get("TITULO_PROYECCION_MENSUAL")), new ClassicLayoutManager(),"statistics",1,0,true);
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_DINAMICA_MODELO")){
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_CARGA_DATOS_RODEO_MENSUAL);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_DATOS_DINAMICA_MENSUAL_RODEO"));
				subreportsSize.add(280);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_DATOS_DINAMICA_RODEO"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0);
			}					

			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_ESTIMACION_PESO")){
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_CARGA_DATOS_ESIMACION_PESO_RODEO_MENSUAL);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_DATOS_ESTIMACION_PESO"));
				subreportsSize.add(250);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_ESTIMACION_PESO"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0);
			}

			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_DINAMICA_MENSUAL_CATEGORIA")){

				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_PROYECCION_DINAMICA_MENSUAL_CATEGORIA);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_DINAMICA_MENSUAL_CATEGORIA_CABEZA"));
				subreportsSize.add(560);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_DINAMICA_MENSUAL_CATEGORIA"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);
			}	

			// Two sections under the same heading, each holding one image at height 550
			// (subreport13, then subreport14), and each starting a new page.
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA")){
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_PROYECCION_MENSUAL_REQUERIMIENTOS_EV_CATEGORIA);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_REQUERIMIENTOS_MENSUALES_EV_CABEZA_DIA"));
				subreportsSize.add(550);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);	

				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_PROYECCION_MENSUAL_REQUERIMIENTOS_EV_CATEGORIA_DIA);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_REQUERIMIENTOS_MENSUALES_EV_CATEGORIA_DIA"));
				subreportsSize.add(550);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);	
			}

			// The image heading is an empty string, so only the section title from
			// TITULO_REQUERIMIENTOS_RODEO prints above the image.
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_REQUERIMIENTOS_RODEO")){
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_REQUERIMIENTOS_RODEO);
				subreportsTitle.add("");
				subreportsSize.add(250);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_REQUERIMIENTOS_RODEO"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);
			}


			// Four pieces print in this order. First comes a composed table whose main header is
			// the fixed text "Potrero-Superf.", then a numeric table in colour scheme 4, then an
			// image section headed "Gráficos:". Last is a text table whose main header is the
			// first entry of the TITLE_TABLE list from getResources().
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_RECURSOS_FORRAJEROS_BALANCE")){				
				String title="Potrero-Superf.";
				String titleView=(String) ReportManager.INSTANCE.getHashMap().get("TITULO_RECURSOS_FORRAJEROS_BALANCE");	
				drb.addConcatenatedReport(createSubreportTableComposed(titleView,SUBREPORT_RACIONES_POTREROS,title,150,40,TABLE_POTREROS), new ClassicLayoutManager(), "statistics",1,0,true);
				drb.addConcatenatedReport(createSubreportTableNumerics("",SUBREPORT_ESTIMACION_OFERTA_FORRAJERA,"",50,40,TABLE_OFERTA_FORRAJERA,4,rowHeaderStyleNumericGreen), new ClassicLayoutManager(), "statistics",1,0);

				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_BALANCE_PRELIMINAR_OFERTA_POTRERO);
				subreportsTitle.add("Gráficos:");
				subreportsSize.add(280);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,"",subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);
				rows= (List)ReportManager.INSTANCE.getResources().get("TITLE_TABLE");						
				title=rows.get(0).toString();                                                       
				drb.addConcatenatedReport(createSubreportTableString(SUBREPORT_RECURSOS_FORRAJEROS,title,200,31,TABLE_RECURSOS_FORRAJEROS), new ClassicLayoutManager(), "statistics",1,0,true);
			}											
			// Three numeric crosstabs share this section. Only the first carries titleView and
			// starts a new page; the others pass an empty titleView and differ in crosstab height
			// (120, 140, 210), colour scheme and row style.
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_PLANIFICACION_EXCEDENTES")){		
				String titleView=(String) ReportManager.INSTANCE.getHashMap().get("TITULO_PLANIFICACION_EXCEDENTES");	
				drb.addConcatenatedReport(createSubreportTableNumerics(titleView,SUBREPORT_RACIONES_PROMEDIO_POR_DIA,"",120,40,TABLE_RACIONES_PROMEDIO_POR_DIA,4,rowHeaderStyleNumericGreen), new ClassicLayoutManager(), "statistics",1,0,true);
				drb.addConcatenatedReport(createSubreportTableNumerics("",SUBREPORT_RACIONES_PROMEDIO_POR_MES,"",140,40,TABLE_RACIONES_PROMEDIO_POR_MES,5,rowHeaderStyleNumericViolet), new ClassicLayoutManager(), "statistics",1,0);
				drb.addConcatenatedReport(createSubreportTableNumerics("",SUBREPORT_BALANCE_AJUSTADO_POR_DIA,"",210,40,TABLE_BALANCE_AJUSTADO_POR_DIA,4,rowHeaderStyleNumericGreen), new ClassicLayoutManager(), "statistics",1,0);
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_OFERTA_ROLLOS_DIFERIDOS);
				subreportsTitle.add("Graficos");
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_CONVERSION_PARAMETROS"));
				subreportsSize.add(250);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_BALANCE_FORRAJERO"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0);
			}
			// Reuses the subtitle and TABLE_BALANCE_AJUSTADO_POR_DIA field of the previous
			// section, here with a crosstab height of 40. The TABLE_ROLLOS_PROPIOS table takes its
			// main header from the TITLE_TABLE list of getOwnBale().
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_BALANCE_POR_SUPLEMENTACION")){		
				String titleView=(String) ReportManager.INSTANCE.getHashMap().get("TITULO_BALANCE_POR_SUPLEMENTACION");
				drb.addConcatenatedReport(createSubreportTableNumerics(titleView,SUBREPORT_BALANCE_AJUSTADO_POR_DIA,"",40,40,TABLE_BALANCE_AJUSTADO_POR_DIA,4,rowHeaderStyleNumericGreen), new ClassicLayoutManager(), "statistics",1,0,true);
				rows= (List)ReportManager.INSTANCE.getOwnBale().get("TITLE_TABLE");						
				String title=rows.get(0).toString();
				drb.addConcatenatedReport(createSubreportTableNumerics("",SUBREPORT_ROLLOS_PROPIOS,title,40,40,TABLE_ROLLOS_PROPIOS,1,rowHeaderStyleNumericViolet), new ClassicLayoutManager(), "statistics",1,0);
				drb.addConcatenatedReport(createSubreportTableNumerics("",SUBREPORT_CONSUMO_TOTAL_RECURSOS,"",40,40,TABLE_CONSUMO_TOTAL_RECURSOS,3,rowHeaderStyleNumericBrown), new ClassicLayoutManager(), "statistics",1,0);
				drb.addConcatenatedReport(createSubreportTableNumerics("",SUBREPORT_BALANCE_AJUSTADO,"",40,40,TABLE_BALANCE_AJUSTADO,4,rowHeaderStyleNumericGreen), new ClassicLayoutManager(), "statistics",1,0);
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_BALANCE_FORRAJERO_AJUSTADO);
				subreportsTitle.add("Gráfico");
				subreportsSize.add(250);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_BALANCE_FORRAJERO"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);
			}

			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_CALCULOS_COSTOS_ALIMENTOS")){			
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_COSTOS_ALIMENTACION);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_CALCULOS_COSTOS"));
				subreportsSize.add(250);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_CALCULOS_COSTOS_ALIMENTOS"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);
			}

			// One section holding three images, each 250 high, in the order the keys are added.
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_RESULTADOS_ECONOMICOS")){			
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_GASTOS_COSTOS_DIRECTOS);
				subreports.add(SUBREPORT_MARGEN_BRUTO_CORTO_LARGO_PLAZO);
				subreports.add(SUBREPORT_MARGEN_BRUTO_LARGO_PLAZO);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_GASTOS_COSTOS_DIRECTOS"));
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_MARGEN_BRUTO_CORTO_PLAZO"));
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_MARGEN_BRUTO_LARGO_PLAZO"));
				subreportsSize.add(250);
				subreportsSize.add(250);
				subreportsSize.add(250);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_RESULTADOS_ECONOMICOS"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0);


			}

			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_INVERNADA")){			
				clearLists(subreports, subreportsTitle, subreportsSize);
				subreports.add(SUBREPORT_MANEJO_INVERNADA);
				subreportsTitle.add((String) ReportManager.INSTANCE.getHashMap().get("TITULO_MANEJO_INVERNADA"));
				subreportsSize.add(250);
				drb.addConcatenatedReport(createHeaderSubreportImage(subreports,(String) ReportManager.INSTANCE.getHashMap().get("TITULO_INVERNADA"),subreportsTitle,subreportsSize), new ClassicLayoutManager(), "statistics",1,0,true);
			}
			// The CPV table uses DJCalculation.NOTHING, no row total and String values, so its
			// cells show text as delivered rather than an aggregate.
			if ((Boolean) ReportManager.INSTANCE.getSubreports().get("TITULO_CPV_INVERNADA")){	
				String titleView=(String) ReportManager.INSTANCE.getHashMap().get("TITULO_CPV_INVERNADA");				
				drb.addConcatenatedReport(createSubreportTableCPV(titleView,"","",50,50,TABLE_CPV_DATA,false,""
						,DJCalculation.NOTHING,5,rowHeaderStyleIn,totalStylesIn), new ClassicLayoutManager(), "statistics",1,0,true);
			}
		}

		
		// The template is copied out of the classpath to data/reportTemp, because setTemplateFile
		// takes a path.
		InputStream isRepo=this.getClass().getResourceAsStream("/reports/"+"Template_Reporte_DDR"+".jrxml");
		String reportPath=getTemporalPathOutsideJar(isRepo,"reportTemp");
		drb.setTemplateFile(reportPath);
		
		
		// Entries put into params for the template to read. With model "M", client "C" and asesor
		// "A", for example, leftHeader becomes "M para C" with "A" on the next line.
		params.put("modeloFoot", AdminUserInfo.getValueModelo());
		params.put("leftHeader", AdminUserInfo.getValueModelo() + " para " + AdminUserInfo.getUserInfo().getClient()+"\n"+AdminUserInfo.getUserInfo().getAsesor());
		params.put("rightHeader", "versión "+Wizard.APP_VERSION_TEXT);
		
		// build() turns the accumulated columns, banner, fields, sections and template into the
		// DynamicReport returned to the caller.
		DynamicReport dinamicReport = drb.build();
		
		return dinamicReport;
	}

	/**
	 * Copies a classpath stream to a fixed file under the working directory and returns that
	 * file's path, so code that takes a path can use resources packed in the jar. The same
	 * fileName always maps to the same file, so each call overwrites the previous copy. Only the
	 * output stream is closed here; closing inputStream is left to the caller.
	 */
	public static String getTemporalPathOutsideJar(InputStream inputStream,String fileName) throws Exception{
		
		// With user.dir "/opt/app" and fileName "logoTemp" on a Unix system, for example, this
		// yields "/opt/app/data/logoTemp".
		final String fileURI = System.getProperty("user.dir") + File.separator + "data" + File.separator + fileName;

        final File tempReportFile = new File(fileURI);
        // Creates the data directory when absent; if it cannot be created, the FileOutputStream
        // below fails with FileNotFoundException.
        tempReportFile.getParentFile().mkdirs();
        try (final FileOutputStream fos = new FileOutputStream(tempReportFile)) {

            IOUtils.copy(inputStream, fos);

        } 
        
        return tempReportFile.getPath();
        
	}
	
	public static final Log logger = LogFactory.getLog(ReportDDr.class);

	/**
	 * Keys that name Collection fields of the image sections: createHeaderSubreportImage and
	 * createHeaderSubreportData declare a field with exactly this name and bind an image subreport
	 * to it, so the data must expose a property of the same name.
	 */
	public static final String SUBREPORT_IMAGEN_INICIAL="subreport0";
	public static final String SUBREPORT_CARGA_DATOS_RODEO="subreport1";
	public static final String SUBREPORT_CIRCUITO_VIENTRES="subreport2";
	public static final String SUBREPORT_SUBCIRCUITO_CUTS="subreport3";
	public static final String SUBREPORT_SUBCIRCUITO_TERNEROS="subreport4";
	public static final String SUBREPORT_PESOS_PRECIOS="subreport5";
	public static final String SUBREPORT_GRAFICO_HACIENDA="subreport6";
	public static final String SUBREPORT_RESULTADOS_GENERAL="subreport7";
	public static final String SUBREPORT_ENTRADA_SALIDA_HACIENDA="subreport8";
	public static final String SUBREPORT_CARGA_DATOS_RODEO_MENSUAL="subreport9";
	public static final String SUBREPORT_CARGA_DATOS_ESIMACION_PESO_RODEO_MENSUAL="subreport10";
	public static final String SUBREPORT_PROYECCION_DINAMICA_MENSUAL_CATEGORIA="subreport11";
	public static final String SUBREPORT_PROYECCION_MENSUAL_CATEGORIA_ENTRADA_SALIDA="subreport12";
	public static final String SUBREPORT_PROYECCION_MENSUAL_REQUERIMIENTOS_EV_CATEGORIA="subreport13";
	public static final String SUBREPORT_PROYECCION_MENSUAL_REQUERIMIENTOS_EV_CATEGORIA_DIA="subreport14";
	public static final String SUBREPORT_REQUERIMIENTOS_RODEO="subreport15";
	public static final String SUBREPORT_BALANCE_PRELIMINAR_OFERTA_POTRERO="subreport16";
	public static final String SUBREPORT_OFERTA_ROLLOS_DIFERIDOS="subreport17";
	public static final String SUBREPORT_CONVERSION_PARAMETROS="subreport18";
	public static final String SUBREPORT_BALANCE_FORRAJERO_AJUSTADO="subreport19";
	public static final String SUBREPORT_COSTOS_ALIMENTACION="subreport20";
	public static final String SUBREPORT_GASTOS_COSTOS_DIRECTOS="subreport21";
	public static final String SUBREPORT_MARGEN_BRUTO_CORTO_LARGO_PLAZO="subreport22";
	public static final String SUBREPORT_MARGEN_BRUTO_LARGO_PLAZO="subreport23";
	public static final String SUBREPORT_MANEJO_INVERNADA="subreport24";
	public static final String SUBREPORT_CPV_INVERNADA="subreport25";
	public static final String SUBREPORT_RESULTADOS_GENERAL_BF="subreport26";
	/**
	 * Collection field name read by the CPV crosstab.
	 */
	public static final String TABLE_CPV_DATA="tableCPVData";
	
	
	//sub reportes
	public static final String SUBREPORT_TITULO_TABLA_REQUERIMIENTOS="Requerimientos EV";
	public static final String SUBREPORT_REQUERIMIENTOS_EV_VIENTRES="Requerimientos EV para vientres";
	public static final String TABLE_REQUERIMIENTOS_EV_VIENTRES="tableReqEVBellies";
	public static final String SUBREPORT_REQUERIMIENTOS_EV_CRECIMIENTO_ENGORDE="Requerimientos EV para categorias en crecimiento o engorde";
	public static final String TABLE_REQUERIMIENTOS_EV_CRECIMIENTO_ENGORDE="tableReqEVGrowth";
	public static final String SUBREPORT_REQUERIMIENTOS_EV_TOROS="Requerimientos EV para toros";
	public static final String TABLE_REQUERIMIENTOS_EV_TOROS="tableReqEVBull";

	/**
	 * From here on, the SUBREPORT_ constants are display text used as titles and subtitles, not
	 * field names; the TABLE_ constants are the Collection field names the crosstabs read.
	 */
	public static final String SUBREPORT_TITULO_TABLAS_HACIENDA="Entradas/salidas de hacienda";
	public static final String SUBREPORT_TITULO_TABLAS_HACIENDA_BF="Entradas/salidas de hacienda de ciclo completo";
	public static final String SUBREPORT_ENTRADA_HACIENDA="Entrada de hacienda";
	/**
	 * The ...1 fields feed the SUM tables and the ...2 fields the AVERAGE tables; the _BF variants
	 * feed the same pair inside the TITULO_RESULTADOS_GENERAL_BF block.
	 */
	public static final String TABLE_ENTRADA_HACIENDA="tableInFarm1";
	public static final String TABLE_ENTRADA_HACIENDA2="tableInFarm2";
	public static final String TABLE_ENTRADA_HACIENDA_BF="tableInFarm1BF";
	public static final String TABLE_ENTRADA_HACIENDA2_BF="tableInFarm2BF";
	public static final String SUBREPORT_SALIDA_HACIENDA="Salida de hacienda";
	public static final String TABLE_SALIDA_HACIENDA="tableOutFarm1";
	public static final String TABLE_SALIDA_HACIENDA2="tableOutFarm2";
	public static final String TABLE_SALIDA_HACIENDA_BF="tableOutFarm1BF";
	public static final String TABLE_SALIDA_HACIENDA2_BF="tableOutFarm2BF";

	public static final String SUBREPORT_RACIONES_POTREROS="Raciones/día que aporta cada potrero";
	public static final String TABLE_POTREROS="tablePaddocks";

	public static final String SUBREPORT_ESTIMACION_OFERTA_FORRAJERA="EV y Raciones promedio por día";
	public static final String TABLE_OFERTA_FORRAJERA="tableForageOffer";

	public static final String SUBREPORT_RECURSOS_FORRAJEROS="Recursos forrajeros";
	public static final String TABLE_RECURSOS_FORRAJEROS="tableResources";



	/**
	 * These texts repeat SUBREPORT_ESTIMACION_OFERTA_FORRAJERA; only their TABLE_ partners differ,
	 * so different data prints under the same subtitle.
	 */
	public static final String SUBREPORT_RACIONES_PROMEDIO_POR_DIA="EV y Raciones promedio por día";
	public static final String TABLE_RACIONES_PROMEDIO_POR_DIA="tableAverageRationsForDay";
	public static final String SUBREPORT_RACIONES_PROMEDIO_POR_MES="EV y Raciones promedio por mes";
	public static final String TABLE_RACIONES_PROMEDIO_POR_MES="tableAverageRationsForMonth";
	public static final String SUBREPORT_BALANCE_AJUSTADO_POR_DIA="EV y Raciones promedio por día";
	public static final String TABLE_BALANCE_AJUSTADO_POR_DIA="tableAjustedBalanceForDay";

	public static final String SUBREPORT_ROLLOS_PROPIOS="Rollos Propios";
	public static final String TABLE_ROLLOS_PROPIOS="tableOwnBale";
	public static final String SUBREPORT_CONSUMO_TOTAL_RECURSOS="Consumo de recursos Totales por mes";
	public static final String TABLE_CONSUMO_TOTAL_RECURSOS="tableConsumptionTotalResources";
	public static final String SUBREPORT_BALANCE_AJUSTADO="EV y Raciones promedio por día";
	public static final String TABLE_BALANCE_AJUSTADO="tableAjustedBalance";

	
	/**
	 * Empties the three parallel lists together so their indices stay aligned for the next
	 * section.
	 */
	private void clearLists(List<String>subreports,List<String> subreportsTitle,List<Integer>subreportsSize){

		subreports.clear();
		subreportsTitle.clear();
		subreportsSize.clear();
	}
	/**
	 * Builds the opening header section: title and subtitle text, a column headed by encabezado
	 * over field "data" and grouped by it, and one image subreport. That subreport sits in the
	 * group header and is bound to the Collection field named by subreport. size sets the detail
	 * height and sizeImage the image height; pagination is ignored, so the section is laid out as
	 * one continuous page.
	 */
	private DynamicReport createHeaderSubreportData (String title,String subtitle,String encabezado,String subreport,int size, int sizeImage ) throws Exception{

		Style style = new Style();
		style.setHorizontalAlign(HorizontalAlign.LEFT); 
		style.setFont(new Font(14,"Arial", false));
		FastReportBuilder rb = new FastReportBuilder();
		DynamicReport dinamicReport;

		rb.addColumn(encabezado,"data",String.class.getName(),100).addGroups(1)
		.setHeaderHeight(60)
		.setPrintColumnNames(true)
		.setDetailHeight(size)
		.setIgnorePagination(true)
		.setMargins(5, 5, 5, 5)
		.setUseFullPageWidth(true)
		.setTitle(title)
		.setSubtitleHeight(60)
		.setSubtitle(subtitle)
		.setDefaultStyles(style, style, style, style)
		.addField(subreport, Collection.class.getName())

		.addSubreportInGroupHeader(1,createLevel2Subreport("",sizeImage),new ClassicLayoutManager(),subreport,1,0);
		dinamicReport = rb.build();
		return dinamicReport;


	}

	/**
	 * Builds a titled section holding one image per entry of subreports. For each index i it
	 * declares a Collection field named subreports.get(i) and appends an image report headed
	 * subreportsTitle.get(i), with height subreportsSize.get(i). The title and size lists need at
	 * least as many entries as subreports, and entries beyond that are never read; an empty
	 * subreports list gives a section with only the title.
	 */
	private DynamicReport createHeaderSubreportImage (List<String> subreports,String title,List<String> subreportsTitle,List<Integer> subreportsSize) throws Exception {

		String sbr,encabezado;
		int size;
		Style titleStyle = new Style();
		titleStyle.setFont(new Font(12,"Arial", true,true,false));
		titleStyle.setHorizontalAlign(HorizontalAlign.LEFT); 

		FastReportBuilder rb = new FastReportBuilder();

		// The single hidden column and a detail height of 0 keep the section's own rows from
		// taking space, leaving only the title and the appended images.
		rb.addColumn("","nameImage",String.class.getName(),550).addGroups(1)
		.setPrintColumnNames(false)
		.setDetailHeight(0)          
		.setMargins(5, 5, 5, 5)
		.setUseFullPageWidth(true)
		.setTitle(title)
		.setTitleHeight(5)
		.setDefaultStyles(titleStyle, null, null, null);

		// For example, subreports [subreport5, subreport6] with sizes [630, 350] declare fields
		// subreport5 and subreport6 and append two image reports, 630 then 350 high, in that
		// order.
		for (int i=0;i<subreports.size();i++){
			sbr=subreports.get(i);
			encabezado=subreportsTitle.get(i);
			size=subreportsSize.get(i);

			// The field must be declared on this builder so the concatenated report's data path
			// sbr can be resolved against it.
			rb.addField(sbr, Collection.class.getName());

			rb.addConcatenatedReport(createLevel2Subreport(encabezado,size), new ClassicLayoutManager(), sbr,1,0);

		}

		dr = rb.build();
		return dr;


	}

	/**
	 * Builds a section with no columns and no data of its own: only the title prints, in bold
	 * 14-point Arial on a grey background with a thin black bottom border. It serves as the banner
	 * of the annual and monthly blocks.
	 */
	private DynamicReport createHeaderSubreportTitle (String title) throws Exception{

		Style titleStyle = new Style();
		titleStyle.setBackgroundColor(new Color(230,230,230));
		titleStyle.setBorderBottom(Border.THIN());
		titleStyle.setBorderColor(Color.black);
		titleStyle.setTransparency(Transparency.OPAQUE); 
		titleStyle.setHorizontalAlign(HorizontalAlign.LEFT); 
		titleStyle.setFont(new Font(14,"Arial", true));

		FastReportBuilder rb = new FastReportBuilder();
		DynamicReport dinamicReport;

		rb .setPrintColumnNames(true)
		.setMargins(0, 0, 5, 5)
		.setUseFullPageWidth(true)
		.setTitle(title)
		.setDefaultStyles(titleStyle, null, null, null);

		dinamicReport = rb.build();
		return dinamicReport;


	}

	/**
	 * Wraps a single image column: each element of the bound Collection supplies an "image"
	 * property of type java.awt.Image, drawn 550 wide and size high and scaled with FILL.
	 * encabezado is the column header above it, printed in the bold 12-point style.
	 */
	private DynamicReport createLevel2Subreport(String encabezado,int size) throws Exception{

		Style encabezadoStyle = new Style();
		encabezadoStyle.setFont(new Font(12,"Arial", true)); 
		encabezadoStyle.setHorizontalAlign(HorizontalAlign.LEFT); 

		FastReportBuilder rb = new FastReportBuilder();
		DynamicReport dinamicReport;
		dinamicReport =rb.addImageColumn(encabezado ,"image", Image.class.getName(),550,true, ImageScaleMode.FILL,null)
		.setMargins(5, 5, 5, 5)
		.setHeaderHeight(5)
		.setDetailHeight(size)
		.setUseFullPageWidth(true)
		.setDefaultStyles(null,null,encabezadoStyle,null)
		.build();

		return dinamicReport;
	}

	private DynamicReport createSubreportTableCombined(String titleView,String title,String titleTable,int size,int sizeWidthCell,String table,boolean showTotal,String titleTotal, int colorTable,Style rowHeaderStyle) throws Exception{


		initStyles();

		DynamicReport dinamicReport;

		Style encabezadoStyle = new Style();
		encabezadoStyle.setFont(new Font(12,"Arial", true)); 
		encabezadoStyle.setHorizontalAlign(HorizontalAlign.LEFT); 

		FastReportBuilder drb = new FastReportBuilder();
		drb.setMargins(5, 5, 5, 5)
		.setPrintColumnNames(false)
		.setUseFullPageWidth(true)
		.setTitle(titleView)
		.setSubtitle(title)
		.setDefaultStyles(titleStyles,encabezadoStyle,null,null);

		DJCrosstab djcross = new CrosstabBuilder().setHeight(size)
		.setWidth(550)
		.setHeaderStyle(mainHeaderStyle)
		.setUseFullWidth(true)
		.setCellBorder(Border.PEN_1_POINT())
		.setDatasource(table,1,0)
		.setColorScheme(colorTable)
		.setAutomaticTitle(true)
		.addRow(titleTotal,"titleRow",String.class.getName(),showTotal)
		.addColumn("CombinedTitle", "combinedTitle", String.class.getName(),false)
		.addColumn("Months", "months", String.class.getName(),false)
		.addMeasure("values", Double.class.getName(), DJCalculation.SUM,  "Values", measureStyle)
		.setRowStyles(rowHeaderStyle,totalStyles, totalStyles)
		.setColumnStyles(colAndRowHeaderStyle,totalStyles, totalHeaderStyle)
		.setCellDimension(20,sizeWidthCell)
		.setColumnHeaderHeight(30)
		.setRowHeaderWidth(80)
		.setMainHeaderTitle(titleTable)
		.build();

		drb.addHeaderCrosstab(djcross);

		drb.addField(table, Collection.class.getName());

		dinamicReport = drb.build();

		return dinamicReport;

	}

	/**
	 * Builds a section whose report header holds one crosstab over the Collection field named by
	 * table. Rows are grouped by titleRow, columns by months, and each cell computes dj over
	 * values. size is the crosstab height, sizeWidthCell the cell width (cells are 20 high),
	 * colorTable the colour scheme, and titleTable the crosstab's main header text.
	 */
	private DynamicReport createSubreportTable(String titleView,String title,String titleTable, int size,int sizeWidthCell,String table,boolean showTotal,String titleTotal,
			DJCalculation dj, int colorTable,Style rowHeaderStyle,Style totalStyle) throws Exception{


		// Rebuilds every style field. rowHeaderStyle and totalStyle arrive as objects from the
		// earlier call, while measureStyle, mainHeaderStyle and the rest are read fresh; the
		// settings are identical either way.
		initStyles();

		DynamicReport dinamicReport;

		Style encabezadoStyle = new Style();
		encabezadoStyle.setFont(new Font(12,"Arial", true)); 
		encabezadoStyle.setHorizontalAlign(HorizontalAlign.LEFT); 

		FastReportBuilder drb = new FastReportBuilder();
		drb.setMargins(5, 5, 5, 5)
		.setPrintColumnNames(false)
		.setUseFullPageWidth(true)
		.setTitle(titleView)
		.setSubtitle(title)
		.setDefaultStyles(titleStyles,encabezadoStyle,null,null);

		// Each element of the table Collection must expose titleRow (String), months (String) and
		// values (Double), and showTotal adds totals for the row group. Under SUM, values sharing
		// a titleRow and a month add up; under AVERAGE they are averaged.
		DJCrosstab djcross = new CrosstabBuilder().setHeight(size)
		.setWidth(550)
		.setHeaderStyle(mainHeaderStyle)
		.setUseFullWidth(true)
		.setColorScheme(colorTable)
		.setCellBorder(Border.PEN_1_POINT())
		.setDatasource(table,1,0)
		.setAutomaticTitle(true)
		.addRow(titleTotal,"titleRow",String.class.getName(),showTotal)
		.addColumn("Months", "months", String.class.getName(),false)
		.addMeasure("values", Double.class.getName(), dj,  "Values", measureStyle)
		.setRowStyles(rowHeaderStyle,totalStyle, totalStyle)
		.setColumnStyles(colAndRowHeaderStyle,totalStyle, totalHeaderStyle)
		.setCellDimension(20,sizeWidthCell)
		.setColumnHeaderHeight(30)
		.setRowHeaderWidth(80)
		.setMainHeaderTitle(titleTable)
		.build();

		// The crosstab goes into the header band, so it prints once per section rather than once
		// per detail row.
		drb.addHeaderCrosstab(djcross);

		// Declares the Collection field named in setDatasource; without it the crosstab's data
		// path cannot be resolved.
		drb.addField(table, Collection.class.getName());

		dinamicReport = drb.build();

		return dinamicReport;

	}

	/**
	 * Composed crosstab: rows are grouped by titleRow and then titleRow2, columns by months. Each
	 * cell holds two measures: a String valuesString shown as delivered and a Double values that
	 * is summed. It does not call initStyles, so measureStyleComposed, rowHeaderStyleComposed,
	 * totalStyles and totalHeaderStyle must already be set; cells are 75 high.
	 */
	private DynamicReport createSubreportTableComposed (String titleView,String title,String titleTable, int size,int sizeWidthCell,String table) throws Exception{

		DynamicReport dinamicReport;

		Style titleViewStyle = new Style();
		titleViewStyle.setFont(new Font(12,"Arial", true,true,false));
		titleViewStyle.setHorizontalAlign(HorizontalAlign.LEFT); 


		Style encabezadoStyle = new Style();
		encabezadoStyle.setFont(new Font(12,"Arial", true)); 
		encabezadoStyle.setHorizontalAlign(HorizontalAlign.LEFT); 



		// Local style used both as the crosstab's main header style and as its column header
		// style.
		Style colAndRowHeaderComposed = new Style();
		colAndRowHeaderComposed.setFont(new Font(8,"Arial", true,false,false));
		colAndRowHeaderComposed.setHorizontalAlign(HorizontalAlign.CENTER);
		colAndRowHeaderComposed.setVerticalAlign(VerticalAlign.BOTTOM);





		FastReportBuilder drb = new FastReportBuilder();
		drb.setMargins(5, 5, 5, 5)
		.setPrintColumnNames(false)
		.setUseFullPageWidth(true)
		.setTitle(titleView)
		.setSubtitle(title)
		.setDefaultStyles(titleViewStyle,encabezadoStyle,null,null);


		DJCrosstab djcross = new CrosstabBuilder().setHeight(size)
		.setWidth(650)
		.setHeaderStyle(colAndRowHeaderComposed)
		.setUseFullWidth(true)
		.setColorScheme(4)
		.setCellBorder(Border.PEN_1_POINT())
		.setDatasource(table,1,0)
		.setAutomaticTitle(true)
		.addRow("TitleRow","titleRow",String.class.getName(),false)
		.addRow("TitleRow2","titleRow2",String.class.getName(),false)
		.addColumn("Months", "months", String.class.getName(),false)

		.addMeasure("valuesString", String.class.getName(), DJCalculation.NOTHING, "ValuesString",measureStyleComposed)
		.addMeasure("values", Double.class.getName(), DJCalculation.SUM, "Values",measureStyleComposed)
		.setRowStyles(rowHeaderStyleComposed,totalStyles,totalHeaderStyle)
		.setColumnStyles(colAndRowHeaderComposed,totalStyles, totalHeaderStyle)
		.setCellDimension(75,sizeWidthCell)
		.setColumnHeaderHeight(20)
		.setRowHeaderWidth(35)
		.setMainHeaderTitle(titleTable)
		.build();

		drb.addHeaderCrosstab(djcross);

		drb.addField(table, Collection.class.getName());

		dinamicReport = drb.build();

		return dinamicReport;

	}

	/**
	 * Numeric crosstab with one row group and one Double measure under DJCalculation.NOTHING, so
	 * cells show values without summing or averaging. The "#,###" pattern of measureStyleNumeric
	 * prints them as whole numbers. Like the composed table, it relies on initStyles having run.
	 */
	private DynamicReport createSubreportTableNumerics (String titleView,String title,String titleTable, int size,int sizeWidthCell,String table, int colorTable,Style rowHeaderStyle) throws Exception{

		DynamicReport dinamicReport;


		Style encabezadoStyle = new Style();
		encabezadoStyle.setFont(new Font(12,"Arial", true)); 
		encabezadoStyle.setHorizontalAlign(HorizontalAlign.LEFT); 



		FastReportBuilder drb = new FastReportBuilder();
		drb.setMargins(5, 5, 5, 5)
		.setPrintColumnNames(false)
		.setUseFullPageWidth(true)
		.setTitle(titleView)
		.setSubtitle(title)
		.setDefaultStyles(titleStyles,encabezadoStyle,null,null);


		DJCrosstab djcross = new CrosstabBuilder().setHeight(size)
		.setWidth(650)
		.setHeaderStyle(colAndRowHeaderStyleComposed)
		.setUseFullWidth(true)

		.setColorScheme(colorTable)
		.setCellBorder(Border.PEN_1_POINT())
		.setDatasource(table,1,0)
		.setAutomaticTitle(true)
		.addRow("TitleRow","titleRow",String.class.getName(),false)
		.addColumn("Months", "months", String.class.getName(),false)

		.addMeasure("values", Double.class.getName(), DJCalculation.NOTHING,  "Values", measureStyleNumeric)
		.setRowStyles(rowHeaderStyle,totalStyles, totalHeaderStyle)
		.setColumnStyles(colAndRowHeaderStyleComposed,totalStyles, totalHeaderStyle)
		.setCellDimension(20,sizeWidthCell)
		.setColumnHeaderHeight(30)
		.setRowHeaderWidth(70)
		.setMainHeaderTitle(titleTable)
		.build();

		drb.addHeaderCrosstab(djcross);

		drb.addField(table, Collection.class.getName());

		dinamicReport = drb.build();

		return dinamicReport;

	}

	/**
	 * Text crosstab with two row groups, a String measure and cells 16 high. When the section has
	 * no data, setWhenNoData prints "no existe informacion para esta tabla" instead. It reads the
	 * style fields without calling initStyles.
	 */
	private DynamicReport createSubreportTableString (String title,String titleTable, int size,int sizeWidthCell,String table) throws Exception{

		DynamicReport dinamicReport;

		Style encabezadoStyle = new Style();
		encabezadoStyle.setFont(new Font(12,"Arial", true)); 
		encabezadoStyle.setHorizontalAlign(HorizontalAlign.LEFT); 


		FastReportBuilder drb = new FastReportBuilder();
		drb.setMargins(5, 5, 5, 5)
		.setTitleHeight(10)
		.setTitle(title)
		.setPrintColumnNames(false)
		.setUseFullPageWidth(true)
		.setWhenNoData("no existe informacion para esta tabla",null)
		.setDefaultStyles(encabezadoStyle,null,null,null);


		DJCrosstab djcross = new CrosstabBuilder().setHeight(size)
		.setWidth(650)
		.setHeaderStyle(colAndRowHeaderStyleString)
		.setUseFullWidth(true)
		.setColorScheme(2)
		.setCellBorder(Border.PEN_1_POINT())
		.setDatasource(table,1,0)
		.setColorScheme(4)
		.setAutomaticTitle(true)
		.addRow("TitleRow","titleRow",String.class.getName(),false)
		.addRow("TitleRow2","titleRow2",String.class.getName(),false)
		.addColumn("Months", "months", String.class.getName(),false)

		.addMeasure("valuesString", String.class.getName(), DJCalculation.NOTHING,  "ValuesString", measureStyleString)        
		.setRowStyles(rowHeaderStyleString,totalStyles, totalHeaderStyle)
		.setColumnStyles(colAndRowHeaderStyleComposed,totalStyles, totalHeaderStyle)
		.setCellDimension(16,sizeWidthCell)
		.setColumnHeaderHeight(30)
		.setRowHeaderWidth(45)
		.setMainHeaderTitle(titleTable)
		.build();

		drb.addHeaderCrosstab(djcross);

		drb.addField(table, Collection.class.getName());

		dinamicReport = drb.build();

		return dinamicReport;

	}
	
	/**
	 * Same shape as createSubreportTable, but the measure is the String property valuesString,
	 * column names print and the automatic title is off. With the DJCalculation.NOTHING passed
	 * from buildReport, no aggregation is applied.
	 */
	private DynamicReport createSubreportTableCPV(String titleView,String title,String titleTable,int size,int sizeWidthCell,String table,boolean showTotal,String titleTotal,
			DJCalculation dj, int colorTable,Style rowHeaderStyle,Style totalStyle) throws Exception{


		initStyles();

		DynamicReport dinamicReport;

		Style encabezadoStyle = new Style();
		encabezadoStyle.setFont(new Font(12,"Arial", true)); 
		encabezadoStyle.setHorizontalAlign(HorizontalAlign.LEFT); 

		FastReportBuilder drb = new FastReportBuilder();
		drb.setMargins(5, 5, 5, 5)
		.setPrintColumnNames(true)
		.setUseFullPageWidth(true)
		.setTitle(titleView)
		.setSubtitle(title)
		.setDefaultStyles(titleStyles,encabezadoStyle,null,null);

		DJCrosstab djcross = new CrosstabBuilder().setHeight(size)
		.setWidth(550)
		.setHeaderStyle(mainHeaderStyle)
		.setUseFullWidth(true)
		.setColorScheme(colorTable)
		.setCellBorder(Border.PEN_1_POINT())
		.setDatasource(table,1,0)
		.setAutomaticTitle(false)
		.addRow(titleTotal,"titleRow",String.class.getName(),showTotal)
		.addColumn("Months", "months", String.class.getName(),false)
		.addMeasure("valuesString", String.class.getName(), dj,  "ValuesString", measureStyle)
		.setRowStyles(rowHeaderStyle,totalStyle, totalStyle)
		.setColumnStyles(colAndRowHeaderStyle,totalStyle, totalHeaderStyle)
		.setCellDimension(20,sizeWidthCell)
		.setColumnHeaderHeight(30)
		.setRowHeaderWidth(80)
		.setMainHeaderTitle(titleTable)
		.build();

		drb.addHeaderCrosstab(djcross);

		drb.addField(table, Collection.class.getName());

		dinamicReport = drb.build();

		return dinamicReport;

	}


	/**
	 * Rebuilds every shared style field. The five-argument Font takes size, family, bold, italic
	 * and underline, so titleStyles is 12-point Arial bold italic and totalStyles 10-point bold.
	 */
	private void initStyles(){


		titleStyles = new StyleBuilder(false)
		.setFont(new Font(12,"Arial", true,true,false))
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.build();

		totalStyles = new StyleBuilder(false)
		.setFont(new Font(10,"Arial", true,false,false))
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setTransparency(Transparency.OPAQUE)
		.build();

		// totalStylesIn and totalStylesOut match totalStyles except for an opaque blue or green
		// background.
		totalStylesIn = new StyleBuilder(false)
		.setFont(new Font(10,"Arial", true,false,false))
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setBackgroundColor(new Color(149,183,251))
		.setTransparency(Transparency.OPAQUE)
		.build();
		totalStylesOut= new StyleBuilder(false)
		.setFont(new Font(10,"Arial", true,false,false))
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setBackgroundColor(new Color(129,247,169))
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setTransparency(Transparency.OPAQUE)
		.build();


		// Passed as the last argument of setColumnStyles in every crosstab builder: centred, bold,
		// blue text.
		totalHeaderStyle = new StyleBuilder(false)
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setFont(Font.ARIAL_MEDIUM_BOLD)
		.setTextColor(Color.BLUE)
		.build();

		colAndRowHeaderStyle = new StyleBuilder(false)
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setVerticalAlign(VerticalAlign.TOP)
		.setFont(Font.ARIAL_MEDIUM_BOLD)
		.build();

		// Header style of the numeric crosstabs and column style of the text crosstab: 8-point
		// bold, centred, aligned to the bottom.
		colAndRowHeaderStyleComposed = new StyleBuilder(false)
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setVerticalAlign(VerticalAlign.BOTTOM)

		.setFont(new Font(8,"Arial", true,false,false))
		.build();

		// Left-aligned variant used as the main header style of the text crosstab.
		colAndRowHeaderStyleString = new StyleBuilder(false)
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.BOTTOM)

		.setFont(new Font(8,"Arial", true,false,false))
		.build();


		// The row header styles differ mainly in background colour, font size and alignment; the
		// caller chooses one per table.
		rowHeaderStyleIn = new StyleBuilder(false)		
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.TOP)
		.setBackgroundColor(new Color(224,238,251))
		.setFont(new Font(10,"Arial", true,false,false))
		.build();

		rowHeaderStyleOut = new StyleBuilder(false)		
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.TOP)
		.setBackgroundColor(new Color(224,246,236))
		.setFont(new Font(10,"Arial", true,false,false))
		.build();

		rowHeaderStyleEV = new StyleBuilder(false)		
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.TOP)
		.setBackgroundColor(new Color(227,206,246))
		.setFont(new Font(10,"Arial", true,false,false))
		.build();

		rowHeaderStyleComposed = new StyleBuilder(false)		
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setBackgroundColor(new Color(224,246,236))
		.setFont(new Font(8,"Arial", false,false,false))
		.build();

		rowHeaderStyleNumericGreen = new StyleBuilder(false)		
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setBackgroundColor(new Color(224,246,236))
		.setFont(new Font(8,"Arial", false,false,false))
		.build();

		rowHeaderStyleNumericViolet = new StyleBuilder(false)		
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setBackgroundColor(new Color(230,230,250))
		.setFont(new Font(8,"Arial", false,false,false))
		.build();

		rowHeaderStyleNumericBrown = new StyleBuilder(false)		
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setBackgroundColor(new Color(248,224,224))
		.setFont(new Font(8,"Arial", false,false,false))
		.build();

		rowHeaderStyleString = new StyleBuilder(false)		
		.setHorizontalAlign(HorizontalAlign.LEFT)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setBackgroundColor(new Color(224,246,236))
		.setFont(new Font(7,"Arial", false,false,false))
		.build();

		// Main header style of the SUM/AVERAGE and CPV crosstabs.
		mainHeaderStyle = new StyleBuilder(false)
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setVerticalAlign(VerticalAlign.MIDDLE)
		.setFont(Font.ARIAL_MEDIUM_BOLD)
		.setTextColor(Color.BLACK)
		.build();


		// Pattern for numeric cells: in an English locale, 12345.678 prints as "12,345.68" and 3.0
		// as "3".
		measureStyle = new StyleBuilder(false)
		.setPattern("#,###.##") 
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setFont(Font.ARIAL_SMALL_BOLD)
		.build();

		measureStyleComposed= new StyleBuilder(false)
		.setPattern("#,###.##") 
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setFont(new Font(7,"Arial", false,false,false))
		.build();

		// Whole-number pattern: in an English locale, 1234.6 prints as "1,235".
		measureStyleNumeric= new StyleBuilder(false)
		.setPattern("#,###") 
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setFont(new Font(8,"Arial", false,false,false))
		.build();

		measureStyleString= new StyleBuilder(false)
		.setPattern("#,###") 
		.setHorizontalAlign(HorizontalAlign.CENTER)
		.setFont(new Font(7,"Arial", false,false,false))
		.build();




	}



}
