package quanovia.ddr_project.model.feed_on_offer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quanovia.ddr_project.util.ArrayUtils;
import quanovia.ddr_project.util.DateUtils;

/**
 * Clase de la Oferta de Recurso. Se encarga de la gestión de la oferta de recurso a lo
 * largo del año.
 *
 * Los datos de los recursos provienen de la clase {@link FeedResources}.
 */
public class FeedOnOffer
{
    /** Clase de los datos del recurso **/
    private FeedResources feedResources;
    /** Lista de los potreros del predio **/
    private List<Paddock> paddocks;
    /** Oferta diaria de cada mes **/
    List<Double> dailyOffer;

    /**
     * Constructor de la clase, comienza sin potreros.
     * @param feedResources clase
     * @see FeedResources
     */
    public FeedOnOffer(FeedResources feedResources)
    {
        this.feedResources = feedResources;
        paddocks = new ArrayList<Paddock>();
        // With no paddocks yet, the offer is twelve zeros.
        updateOffer();
    }

    /**
     * Establecer la nueva lista de potreros, en el caso que hayan sido modificados
     * @param paddocks lista actualizada de nuevos potreros.
     */
    public void          setPaddocks(List<Paddock> paddocks)
    {
        // The caller's list is stored without copying.
        this.paddocks = paddocks;
        updateOffer();
    }
    /**
     * Devuelve la lista de potreros.
     * @return lista de los potreros del predio.
     * @see Paddock
     */
    public List<Paddock>  getPaddocks()
    {
        // This is the live list. Adding or removing paddocks through it does not recompute
        // dailyOffer until setPaddocks or setGrazingFeed runs.
        return paddocks;
    }

    /**
     * Hace una copia de los potreros del predio.
     * @return la copia de los potreros.
     */
    public List<Paddock>  getPaddocksCopy()
    {
        List<Paddock> copy = new ArrayList<Paddock>(paddocks.size());
        Iterator<Paddock> pad = paddocks.iterator();
        while(pad.hasNext())
        {
            copy.add(pad.next().copy());
        }
        return copy;
    }

    /**
     * Establecer lo nuevso recursos, cuando estos sean agregados/eliminados. <b>Pierde toda referencia a los anteriroes.</b>
     * @param feedResources clase de los recursos actualizados, <code>not null</code>
     */
    public void          setFeedResources(FeedResources feedResources)
    {
        this.feedResources = feedResources;
        updateOffer();
    }
    /**
     * Accede a un recurso especifico del predio.
     * Los feeds son designados por una IDs.
     * @param grazingFeedId ID del feed, <code>not null</code>
     * @return recurso correspondiente a la ID.
     * @see GrazingFeed
     */
    public GrazingFeed getGrazingFeed(Integer grazingFeedId)
    {
        return feedResources.getGrazingFeed(grazingFeedId);
    }

    /**
     * Devuelve todos los recursos del predio.
     * @return la lista de recursos del predio, <code>not null</code>
     */
    public List<GrazingFeed> getGrazindFeeds()
    {
        return feedResources.getGrazingFeeds();
    }

    /**
     * Deuleve la oferta diaria de todos los potreros.
     * @return lista de oferta diaria (12 meses).
     */
    public List<Double> getDailyOffer(){return dailyOffer;}

    /**Devuelve la oferta total por mes de todos los potreros.
     */
    public List<Double>   getMonthlyOffer()
    {
        return DateUtils.getMonthlyValues(dailyOffer);
    }

    /**
     * Devuelve la oferta de recurso de cada potrero.
     * @param paddock potrero, <code>not null</code>
     * @return lista de la oferta de recurso.
     */
    public List<Double> getPaddockDailyOffer(Paddock paddock)
    {
        List<Double> paddockDailyOffer = ArrayUtils.initAllDoubleCero(new ArrayList<Double>(12),12);
        for(int i = 0; i < 12; i++)
        {
            paddockDailyOffer.set(i,paddock.getMonthDailyOffer(i,feedResources));
        }
        return paddockDailyOffer;
    }

    /**
     * Hace el calculo de la oferta a la hora de la carga de los potreros.
     */
    private void  updateOffer()
    {
        // Rebuilt from zero on every call, so removed paddocks and changed resources drop out of
        // the total.
        dailyOffer = ArrayUtils.initAllDoubleCero(new ArrayList<Double>(12),12);
        Iterator<Paddock> pad = paddocks.iterator();
        while(pad.hasNext())
        {
            Paddock paddock = pad.next();
            for(int i = 0; i < 12; i++)
            {
                dailyOffer.set(i,dailyOffer.get(i)+paddock.getMonthDailyOffer(i,feedResources));
            }
        }
    }

    /**
     * Devuelve la oferta transferible del mes.
     * Solo se consideran los potreros que pueden transferir en ese mes.
     * @param month el mes del año (0..11)
     * @return la suma de la oferta mensual de esos potreros en {@code month}.
     * @see Paddock
     */
    public double getTransferableOffer(int month)
    {
        double result = 0;
        Iterator<Paddock> pad = paddocks.iterator();
        while(pad.hasNext())
        {
            Paddock paddock = pad.next();
            if(paddock.canTransfer(month))
            {
                // Daily offer times days gives a monthly figure, matching getMonthlyOffer, which
                // FeedBudget divides by. For example, 20 per day over 30 days gives 600.
                result += paddock.getMonthDailyOffer(month,feedResources)*DateUtils.getDaysMonth(month);
            }
        }
        return result;
    }

    /**
     * Establecer el recurso que va ser sembrado en un potrero en el mes establecido, cualquiera que fuera el recurso que contenía.
     * @param paddockName nombre del potrero, pertecene a {@link Paddock}, <code>not null</code>
     * @param month mes a realizar el cambio (0..11)
     * @param resourceId ID del recurso.
     */
    public void setGrazingFeed(String paddockName,int month, Integer resourceId)
    {
        Iterator<Paddock> pad = paddocks.iterator();
        while(pad.hasNext())
        {
            Paddock paddock = pad.next();
            // Only the first paddock with this name changes. An unknown name leaves everything,
            // including dailyOffer, untouched.
            if(paddock.getName().equals(paddockName))
            {
                paddock.setResourceInMonth(resourceId, month);
                updateOffer();
                break;
            }
        }
    }

    /**
     * Devuele la lista de los recursos que deben de ser informados.
     * @return una <b>copia</b> de la lista de recursos que deben de ser informados.
     */
    public List<String> getRequiredInformation()
    {
        List<String> resources = new ArrayList<String>();
        Iterator<Paddock> ite = paddocks.iterator();

        while(ite.hasNext())
        {

            Paddock pad = ite.next();

            Iterator<String> months = DateUtils.meses.iterator();
            while(months.hasNext())
            {
                String month = months.next();
                int i = DateUtils.meses.indexOf(month);

                GrazingFeed resource = feedResources.getGrazingFeed(pad.getResourceId(i));

                if(resource != null)
                {
                    // Permanent pastures count only when present at index 6 and go to the front.
                    // Green crops count only outside indices 6..10 and are appended. Names never
                    // repeat, and types are matched by exact string.
                    if(month.equals(DateUtils.meses.get(6)) && resource.getType().equals("Praderas Permanentes"))
                    {
                        if(!resources.contains(resource.getName()))
                            resources.add(0,resource.getName());
                    }else if(!(DateUtils.meses.indexOf(month) >= 6 && DateUtils.meses.indexOf(month) <= 10))
                    {
                        if(resource.getType().equals("Verdeos y Promociones") && !resources.contains(resource.getName()))
                            resources.add(resource.getName());
                    }
                }
            }
        }
        return resources;
    }

    /**
     * Devuelve el total de hectáreas <b>efectivas</b> del predio.
     * @return la hectárea efectiva del predio.
     */
    public double getTotalHectare()
    {
        double efectiveUse = 0D;
        Iterator<Paddock> ite = paddocks.iterator();
        while(ite.hasNext())
        {
            efectiveUse += ite.next().getEffectiveHectare();
        }
        return efectiveUse;
    }

    /**
     * Determina la superficie con el mismo recurso para calcular el costo alimenticio.
     * <p>
     * Para una pradera permanente se cuentan los potreros que la tienen en julio; para un verdeo se cuenta
     * cada implantación entre diciembre y junio. Los recursos se comparan por nombre.
     * @param gf recurso a evaluar, <code>not null</code>
     * @return la cantidad de has dispuestas a ese recurso
     */
    public double getHectareToValuateFoodCost(GrazingFeed gf)
    {
        double hectare = 0D;
        if(gf.getType().equals("Praderas Permanentes"))
        {
            Iterator<Paddock> ite = paddocks.iterator();
            while(ite.hasNext())
            {
                Paddock pad = ite.next();
                // Each paddock holding this pasture in julio adds its full hectares, whatever it
                // holds in other months.
                GrazingFeed resource = feedResources.getGrazingFeed(pad.getResourceId(DateUtils.meses.indexOf("julio")));
                if(resource != null)
                {
                    if(resource.getName().equals(gf.getName()))
                    {
                        hectare += pad.getHectare();
                    }
                }
            }
        }else if(gf.getType().equals("Verdeos y Promociones"))
        {
            Iterator<Paddock> ite = paddocks.iterator();
            while(ite.hasNext())
            {
                Paddock pad = ite.next();
                String aux = "";
                // Walks from diciembre around the year with getNextMonth and stops before julio.
                for(int month = DateUtils.meses.indexOf("diciembre"); month != DateUtils.meses.indexOf("julio"); month = DateUtils.getNextMonth(month))
                {
                    GrazingFeed resource = feedResources.getGrazingFeed(pad.getResourceId(month));
                    if(resource != null)
                    {
                        if(resource.getName().equals(gf.getName()))
                        {
                            // Consecutive months with the same crop add the hectares once. Any
                            // other resource or an empty month resets this, so A, A, B, A counts
                            // the paddock twice.
                            if(!aux.equals(resource.getName()))
                            {
                                hectare += pad.getHectare();
                                aux = resource.getName();
                            }
                        }else
                            aux = "";
                    }else
                        aux = "";
                }
            }
        }
        return hectare;
    }

    /**
     * Se calcula la amortización total del predio respecto a todo el año
     * @return El amortización total, anual.
     */
    public double getAmortization()
    {
        double amortization = 0D;
        Iterator<Paddock> ite = paddocks.iterator();
        while(ite.hasNext())
        {
            Paddock pad = ite.next();
            Iterator<String> months = DateUtils.meses.iterator();
            while (months.hasNext()) {
                String month = months.next();
                int i = DateUtils.meses.indexOf(month);
                GrazingFeed resource = feedResources.getGrazingFeed(pad.getResourceId(i));

                if(resource != null)
                {
                    // Only index 6 is checked, so each paddock is charged once a year. For
                    // example, implantation 1200 over a useful life of 4 on 10 ha gives 3000.
                    if(month.equals(DateUtils.meses.get(6)) && resource.getType().equals("Praderas Permanentes"))
                    {
                        amortization += (resource.getImplantationCost()/resource.getUtilLife())*pad.getHectare();
                    }
                }
            }
        }
        return amortization;
    }

    /**
     * Calcula el gasto de implantación de los verdeos y promociones desde diciembre hasta junio;
     * meses consecutivos con el mismo verdeo en un potrero cuentan una sola implantación.
     * @return El expense de los verdeos en el periodo de diciembre a junio.
     */
    public double getExpense() {
        double expense = 0D;
        Iterator<Paddock> ite = paddocks.iterator();
        while(ite.hasNext())
        {
            Paddock pad = ite.next();
            String aux = "";
            String month = DateUtils.meses.get(11);
            // Starts at index 11 and walks forward with getNextMonth, stopping before index 6.
            while(!month.equals(DateUtils.meses.get(6)))
            {
                int i = DateUtils.meses.indexOf(month);
                GrazingFeed resource = feedResources.getGrazingFeed(pad.getResourceId(i));

                if(resource != null)
                {
                    if(resource.getType().equals("Verdeos y Promociones"))
                    {
                        // Consecutive months with the same crop pay implantation once. A permanent
                        // pasture or an empty month in between makes a later planting pay again.
                        if(!aux.equals(resource.getName())) {
                            expense += (resource.getImplantationCost()) * pad.getHectare();
                            aux = resource.getName();
                        }
                    }else
                        aux = "";
                }else
                    aux = "";
                month = DateUtils.getNextMonth(month);
            }
        }
        return expense;
    }
}
