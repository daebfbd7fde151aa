package quanovia.ddr_project.model.feed_on_offer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_budget.Supplementation;
import quanovia.ddr_project.util.ArrayUtils;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.Round;

/**
 * <p>Clase que se encarga de la gestión de todos los cálculos relacionados
 * con la requesta y oferta de recurso.</p>
 * <p>Esta clase es un intermediario entre la oferta de recurso y la suplementación</p>
 * @see quanovia.ddr_project.model.feed_budget.StockFeed
 * @see FeedOnOffer
 * @see Supplementation
 */
public class FeedBudget
{

    /** contiene los factores de conversión del recurso **/
    private ConversionParams conversionParams;
    /** oferta de recurso de los potreros **/
    private FeedOnOffer feedOnOffer;
    /** Contiene el stock de los recursos suplementarios y los parametros de suplementación.**/
    private Supplementation supplementation;

    /** Contiene la request anual de vacas en lactancia**/
    private List<Double> dailyRequest;

    /** Contiene el presupuesto de oferta y requesta de recurso antes de los rollos propios**/
    private List<Double> dailyPreliminaryBudget;

    /** Contiene los transibles del recurso antes de que se decida hacer los rollos propios**/
    private List<Double> transfersBeforeBaleMade;
    /** Contine los transfesraine al proximo mes luego de la producción de los rollos propios **/
    private List<Double> transfersAfterBaleMade;

    /** Excedente transferible de cada mes, antes de aplicar la reducción por transferencia **/
    private List<Double> toTransfersAfterBaleMade;

    /** Contiene el budget mensual luego de la producción de rollos propios**/
    private List<Double> monthlyBudgetAfterBaleMade;

    /**
     * Crea el objeto FeedBudget.
     * @param foo oferta de recurso, no <code>null</code>
     * @param cp parametros de conversión del recurso, no <code>null</code>
     * @param sup Clase suplementación, <code>not null</code>
     */
    public      FeedBudget(FeedOnOffer foo, ConversionParams cp, Supplementation sup)
    {
        // Only the supplied objects are stored here; update() is not called. The preliminary
        // budget stays at zero, and the transfer lists stay null until update() or
        // setConversionParams runs. Until then the transfer getters return an empty list through
        // sublistCopy.
        this.feedOnOffer = foo;
        this.conversionParams = cp;
        this.supplementation = sup;

        // Twelve zero entries, one per month index 0..11. updatePreliminaryBudget and
        // updateMonthlyFeedBudgetAfterBaleMade write with set(), so these slots must already
        // exist.
        dailyRequest = ArrayUtils.initAllDoubleCero(new ArrayList<Double>(12),12);
        dailyPreliminaryBudget = ArrayUtils.initAllDoubleCero(new ArrayList<Double>(12),12);
        monthlyBudgetAfterBaleMade = ArrayUtils.initAllDoubleCero(new ArrayList<Double>(12),12);
    }

    /**
     * Actualiza la oferta de recurso.
     * @param foo nueva oferta de recurso, no <code>null</code>
     * @see FeedOnOffer
     */
    public void      setFeedOnOffer(FeedOnOffer foo)
    {
        this.feedOnOffer = foo;
        update();
    }

    /**
     * Devuelve la oferta de recursos.
     * @return la oferta de recurso. <code>not null</code>
     * @see FeedOnOffer
     */
    public FeedOnOffer      getFeedOnOffer(){return feedOnOffer;}

    /**
     * Actualiza la requesta anual del predio (vacas en lactancia <b>solamente</b>.)
     * @param dailyRequest la requesta anualizada de un lote, no <code>null</code>
     */
    public void  setDailyRequest(List<Double> dailyRequest)
    {
        // The caller's list is stored as is, not copied. Later edits to it are not reflected until
        // update() runs. A null list makes update() skip every recalculation.
        this.dailyRequest = dailyRequest;
        update();
    }

    /**
     * Devuelve la requesta diaria de cada mes.
     * @return la requesta diaria, no <code>null</code>
     */
    public List<Double> getDailyRequest()
    {
        return dailyRequest;
    }

    /**
     * Devuelve la requesta en cada uno de los meses del año (vacas en lactancia <b>solamente</b>.)
     * @return la requesta mensualizada, no <code>null</code>.
     */
    public List<Double> getMonthlyRequest()
    {
        return DateUtils.getMonthlyValues(dailyRequest);
    }

    /**
     * Actualiza los factores de conversión de la requesta del Feed
     * @param convParam los parametrois de conversión de un recurso, no <code>null</code>
     */
    public void      setConversionParams(ConversionParams convParam)
    {
        this.conversionParams = convParam;

        // The preliminary budget does not depend on conversion parameters, so only the transfer
        // chains and the final monthly budget are rebuilt. The before-bale chain uses the transfer
        // reduction factor.
        updateTransfersBeforeBaleMade();
        updateTransfersAfterBaleMade();
        updateMonthlyFeedBudgetAfterBaleMade();
    }

    /**
     * Devuelve los factores de conversión de la requesta del feed.
     * @return los paráetros de conversión, <code>no null</code>.
     * @see ConversionParams
     */
    public ConversionParams getConversionParams()
    {
        return conversionParams;
    }

    /**
     * Esablece los rollos propios producidos en un mes especifico.
     * @param month el mes al que se le asignan los rollos propios, >= 0 y <= 11; proveniente de {@link DateUtils}
     * @param baleCount la cantidad de rollos propios, >= 0
     */
    public void      setMonthBaleMade(int month, int  baleCount)
    {
        // Before-bale transfers ignore own bales, so only the after-bale chain and the monthly
        // budget rerun. That pass may lower the count just set if the month's surplus cannot cover
        // it.
        supplementation.setMonthOwnBaleMade(month, baleCount);
        updateTransfersAfterBaleMade();
        updateMonthlyFeedBudgetAfterBaleMade();
    }

    /**
     * Establecer los rollos propios producidos en cada mes.
     * @param baleMade lista de la cantiada de rollos de cada mes, <code>size = 12</code>
     */
    public void      setMonthlyBaleMade(List<Integer> baleMade)
    {
        supplementation.setOwnBaleMade(baleMade);
        updateTransfersAfterBaleMade();
        updateMonthlyFeedBudgetAfterBaleMade();
    }

    /**
     * Devuelve el transferible mensuales del recurso, después que se toma la descición de la producción
     * de rollos propios para un mes en específico. <code>size = 12</code>
     * @return lista de los transfribles después que se elegido la cantidad de rollos propios.
     */
    public List<Double> getTransfersAfterBaleMade()
    {
        // The transfer lists hold 13 slots; only the 12 month slots are exposed.
        return sublistCopy(transfersAfterBaleMade,12);
    }

    public List<Double> getTransfersBeforeBaleMade()
    {
        return sublistCopy(transfersBeforeBaleMade,12);
    }

    public List<Integer> getBaleMadeCopy()
    {
        return  ArrayUtils.copyInteger(supplementation.getOwnBaleMade());
    }

    /**
     * Devuelve el presupuesto diario preliminar de cada mes
     * @return list de la diferencia entre la oferta y la requesta de recurso (sin inlcuir los rollos propios).
     */
    public List<Double> getDailyPreliminaryFeedBudget()
    {
        return dailyPreliminaryBudget;
    }

    /**
     * Devuelve el presupuesto mensual preliminar del Feed para cada mes.
     * @return lista la diferencia entre la oferta y la requesta mensualizada.
     */
    public List<Double> getMonthlyPreliminaryFeedBudget() {return DateUtils.getMonthlyValues(dailyPreliminaryBudget);}

    /**
     * Actualiza las variables de oferta y requesta.
     */
    private void     updatePreliminaryBudget()
    {
        // A negative entry means the request exceeds the offer that month. Both lists must hold at
        // least 12 entries.
        List<Double> offer = feedOnOffer.getDailyOffer();

        for(int i = 0; i < 12; i++)
        {
            dailyPreliminaryBudget.set(i,offer.get(i)-dailyRequest.get(i));
        }
    }

    /**
     * Actualiza el estado de la clase ante un cambio en la oferta o en la requesta
     */
    public void      update()
    {
        if(feedOnOffer != null && dailyRequest != null)
        {
            // The preliminary budget must be rebuilt first, because both transfer chains and the
            // monthly budget read it.
            updatePreliminaryBudget();
            updateTransfersBeforeBaleMade();

            // The after-bale pass must precede the monthly budget, which reads
            // transfersAfterBaleMade and toTransfersAfterBaleMade.
            updateTransfersAfterBaleMade();
            updateMonthlyFeedBudgetAfterBaleMade();
        }
    }

    /**
     * <p>Actualiza la lista transfersBeforeBaleMade, es decir lo que se transfiere de cada mes al siguiente
     * antes de decidir la cantidad de rollos propios.</p>
     * <p>Cuando el presupuesto preliminar mensual más lo transferido es positivo, se pasa al mes siguiente
     * la parte transferible del excedente, reducida por el factor de reducción de transferencia.</p>
     */
    private void     updateTransfersBeforeBaleMade()
    {
        // A fresh zero list on every call, so the first month visited starts with nothing carried
        // in.
        this.transfersBeforeBaleMade = new ArrayList<Double>(13);
        this.transfersBeforeBaleMade = ArrayUtils.initAllDoubleCero(this.transfersBeforeBaleMade,13);
        List<Double> monthlyPreliminaryBudget = this.getMonthlyPreliminaryFeedBudget();
        // Months are visited in mesesEjercicio order. Each month reads the carry-in written while
        // visiting the month before it, so that order must put each month after the one that feeds
        // it.
        Iterator<String> monthIterator = DateUtils.mesesEjercicio.iterator();

        while(monthIterator.hasNext())
        {
            String month = monthIterator.next();
            double remainder = monthlyPreliminaryBudget.get(DateUtils.meses.indexOf(month));
            double transferred = this.transfersBeforeBaleMade.get(DateUtils.meses.indexOf(month));

            if(remainder+transferred > 0)
            {
                // The month at index 5 of meses carries nothing forward.
                if(!month.equals(DateUtils.meses.get(5)))
                {
                    double toTransfer = calcNextTransfer(DateUtils.meses.indexOf(month), remainder+transferred, transferred);
                    transfersBeforeBaleMade.set(DateUtils.getNextMonth(DateUtils.meses.indexOf(month)),reduceTranfer(toTransfer));
                }
            }else {
                // A month without surplus clears the next month's carry-in, so an older value
                // never leaks through.
                if(!month.equals(DateUtils.meses.get(5)))
                    transfersBeforeBaleMade.set(DateUtils.getNextMonth(DateUtils.meses.indexOf(month)),0D);
            }
        }
    }

    /**
     * Actualiza el transferible mensual afectado por la cantidad de rollos propios para cada mes.
     * <p>Formula de la actualización:</p>
     * <p>toTransfer(i) = (monthlyPreliminaryBudget(i)+transferAfterBaleMade(i)-ownBaleMade(i)*evToOwnBale)*transferableOffer(i)/(monthlyOffer(i)+transferAfterBaleMade(i))</p>
     * <p>transferAfterBaleMade(i+1) = toTransfer(i)*(1-transferReductionFactor)</p>
     * @see DateUtils
     * @see Supplementation
     */
    private void     updateTransfersAfterBaleMade()
    {
        // Rebuilding both lists from zero means stale carry-ins from an earlier bale choice are
        // dropped.
        double evToOwnRollo = conversionParams.getEvToOwnBale();
        this.transfersAfterBaleMade = new ArrayList<Double>(13);
        this.transfersAfterBaleMade = ArrayUtils.initAllDoubleCero(this.transfersAfterBaleMade,13);

        this.toTransfersAfterBaleMade = new ArrayList<Double>(12);
        this.toTransfersAfterBaleMade = ArrayUtils.initAllDoubleCero(this.toTransfersAfterBaleMade,12);


        List<Double> monthlyPreliminaryBudget = this.getMonthlyPreliminaryFeedBudget();
        Iterator<String> monthIterator = DateUtils.mesesEjercicio.iterator();

        while(monthIterator.hasNext())
        {
            String month = monthIterator.next();
            double remainder = monthlyPreliminaryBudget.get(DateUtils.meses.indexOf(month));
            double transferred = this.transfersAfterBaleMade.get(DateUtils.meses.indexOf(month));

            if(remainder+transferred > 0)
            {
                // Caps the bale count at what the surplus can fill. With a surplus of 250, 7
                // requested bales and evToOwnBale 40, 280 > 250, so the count becomes
                // (int)(250/40) = 6.
                if((supplementation.getOwnBaleMade().get(DateUtils.meses.indexOf(month))*evToOwnRollo) > remainder+transferred && remainder+transferred > 0)
                {
                    int achievableBaleMade = (int)((remainder+transferred)/evToOwnRollo);
                    supplementation.getOwnBaleMade().set(DateUtils.meses.indexOf(month), achievableBaleMade);
                }
                // The same example leaves 250 - 6*40 = 10 for the next-month calculation.
                double remainderAfterBaleMade = (remainder+transferred) - (supplementation.getOwnBaleMade().get(DateUtils.meses.indexOf(month))*evToOwnRollo);
                double toTransfer = calcNextTransfer(DateUtils.meses.indexOf(month), remainderAfterBaleMade, transferred);
                // The unreduced amount is stored here, while the next month receives it after
                // reduceTranfer. The monthly budget subtracts the full amount, so the reduced
                // share appears in neither month.
                this.toTransfersAfterBaleMade.set(DateUtils.meses.indexOf(month), toTransfer);
                if(!month.equals(DateUtils.meses.get(5)))
                {
                    transfersAfterBaleMade.set(DateUtils.getNextMonth(DateUtils.meses.indexOf(month)),reduceTranfer(toTransfer));
                }
            }else {
                this.toTransfersAfterBaleMade.set(DateUtils.meses.indexOf(month), 0D);
                if(!month.equals(DateUtils.meses.get(5)))
                    transfersAfterBaleMade.set(DateUtils.getNextMonth(DateUtils.meses.indexOf(month)),0D);
                // No surplus means no own bales can be made this month, so the count is forced to
                // 0.
                supplementation.getOwnBaleMade().set(DateUtils.meses.indexOf(month), 0);
            }
        }
    }

    /**
     * Reads transfersAfterBaleMade, so it reflects the last after-bale pass. For example, a
     * surplus of 250 with evToOwnBale 40 gives floor(6.25) = 6 bales; a month without surplus
     * gives 0.
     */
    public List<Integer> getBaleValueEqualToRemainderOffer()
    {
        double evToOwnRollo = conversionParams.getEvToOwnBale();
        List<Integer> equalToBale = new ArrayList<Integer>(12);
        equalToBale = ArrayUtils.initAllIntegerCero(equalToBale, 12);
        List<Double> monthlyPreliminaryBudget = this.getMonthlyPreliminaryFeedBudget();
        for(int i = 0 ; i < 12; i++)
        {
            double remainderOffer = monthlyPreliminaryBudget.get(i) + transfersAfterBaleMade.get(i);
            if(remainderOffer > 0)
            {
                equalToBale.set(i, Round.rountToFloorInt(remainderOffer / evToOwnRollo));
            }else {
                equalToBale.set(i, 0);
            }
        }

        return equalToBale;
    }

    /**
     * Scales the surplus by the transferable share of the month's total offer. With a surplus of
     * 300, a monthly offer of 1000, nothing carried in and 400 transferable, it gives 300 *
     * 400/1000 = 120.
     */
    private double calcNextTransfer(int month, double exedenteTeorico, double transferred)
    {
        double totalOferta = feedOnOffer.getMonthlyOffer().get(month) + transferred;
        double totalTranferible = feedOnOffer.getTransferableOffer(month);
        return exedenteTeorico * (totalTranferible / totalOferta);
    }

    private double reduceTranfer(double toTransfer)
    {
        // With a reduction factor of 0.25, 120 becomes 90 in the next month; a factor of 1 carries
        // nothing.
        return toTransfer*(1-conversionParams.getTransferReductionFactor());
    }

    /**
     * Returns the live list, which is replaced on every after-bale pass.
     */
    public List<Double> getToTransferAfterBaleMade(){return this.toTransfersAfterBaleMade;}

    /**
     * Actualiza el presupuesto mensual después de que se toma la decición acerca de la cantidad de rollos propios
     * por mes.
     * <p>
     *     Formula de actualización:
     * </p>
     * <p>
     *     monthlyBudgetAfterBaleMade(i) = monthlyPreliminaryBudget(i)+transferAfterBaleMade(i)-ownBaleMade(i)*evToOwnBale-toTranfersAfterBaleMade(i)
     * </p>
     */
    private void     updateMonthlyFeedBudgetAfterBaleMade()
    {
        List<Double> monthlyPreliminaryBudget = getMonthlyPreliminaryFeedBudget();
        for( int i = 0; i < 12; i++)
        {
            // Example: surplus 250 plus 0 carried in, minus 6 bales * 40 = 10, minus 4 transferred
            // leaves 6 EV for the month.
            monthlyBudgetAfterBaleMade.set(i,monthlyPreliminaryBudget.get(i)+transfersAfterBaleMade.get(i)-
                    supplementation.getOwnBaleMade().get(i)*conversionParams.getEvToOwnBale()-
                    toTransfersAfterBaleMade.get(i));
        }
    }
    /**
     * Devuelve el presupuesto mensual disponible de EV para los animales, luego de descontar los rollos propios.
     * @return list del presupuesto mensual, <code>size = 12, not null</code>
     */
    public List<Double>      getMonthlyBudgetAfterBaleMade()
    {
        return monthlyBudgetAfterBaleMade;
    }

    /**
     * Devuelve el presupuesto diario en eq. vacas disponible para el recurso ofertado del potrero, luego de descontar los rollos propios seleccionados
     * @return <b>copy</b> de la lista del presupuesto diario. <code>size = 12, not null</code>
     */
    public List<Double>      getDailyBudgetAfterBaleMade()
    {
        List<Double> aux = new ArrayList<Double>(12);
        for(int i = 0; i < 12; i++)
        {
            // Converts monthly totals to daily values for the same month index, e.g. 310 over a
            // 31-day month gives 10.
            aux.add(i, monthlyBudgetAfterBaleMade.get(i)/DateUtils.getDaysMonth(i));
        }
        return aux;
    }

    /**
     * Devuelve la clase suplementación.
     * @return la clase suplementación. <code>not null</code>
     */
    public Supplementation getSuplementation() {
        return supplementation;
    }

    /**
     * Establece el suplemento de de la clase.
     * @param suplementation el suplemento, no <code>null</code>
     */
    public void setSuplementation(Supplementation suplementation) {
        // Nothing is recomputed here; the derived lists keep the previous supplementation's bale
        // counts until the next update or bale setter runs.
        this.supplementation = suplementation;
    }

    /**
     * Devuelve el presupuesto diario luego de los rollos propios, sumando la suplementación asignada
     * de cada stock feed convertida a EV.
     * @return el dailyBudget disponible para todo el predio.
     */
    public List<Double> getDailyFinalBudget()
    {
        // Works on a fresh list, so adding supplementation does not alter
        // monthlyBudgetAfterBaleMade.
        List<Double> aux = getDailyBudgetAfterBaleMade();
        Iterator<String> it = supplementation.getStockFeedIterator();
        while(it.hasNext())
        {
            StockFeed sf = supplementation.getStockFeed(it.next());
            List<Integer> asign = sf.getAssignment();
            for(int i = 0; i < 12; i++)
            {
                // The monthly assignment is spread per day, then converted to EV. For example, 62
                // units in a 31-day month with a factor of 0.5 adds 1.0 per day.
                double suppEv = (asign.get(i).doubleValue()/DateUtils.getDaysMonth(i))*conversionParams.getEvToStockFeed(sf.getName());
                aux.set(i,aux.get(i)+suppEv);
            }
        }
        return aux;
    }

    /**
     * Hace un copia de la lista sub de toCopy, si el tamaño de toCopy es menor el sizeToCopy se devuelve lo copiado, no "completa los ceros".
     * @param toCopy lista origenal, no <code>null</code>
     * @return "sub lista" de la lista origen.
     */
    public static List<Double> sublistCopy(List<Double> toCopy, int sizeToCopy)
    {
        // A shorter list ends the copy at an IndexOutOfBoundsException, and a null list at a
        // NullPointerException. Both are caught, so the result holds whatever was copied, possibly
        // nothing.
        List<Double> aux = new ArrayList<Double>();
        try{
            for(int i = 0; i < sizeToCopy; i++)
            {
                aux.add(toCopy.get(i));
            }
            return aux;
        }catch(Exception ex)
        {
            return aux;
        }
    }

}
