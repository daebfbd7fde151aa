/*
 * Extends Model with a set of result figures, each stored as a string property. Setters write raw
 * strings into the existing fields, and the plain getters return those same property objects. Some
 * ...Property methods return the field itself. Others parse the stored string as a number, format
 * it or add a unit or sign, and wrap the result in a new property on each call. Those formatted
 * properties are snapshots: a later setter call does not change one already returned, and they
 * need a numeric string to have been set first.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject;

import javafx.beans.property.SimpleStringProperty;

import quanovia.ddr_project.util.Formats;

public class StableModel extends Model{
    

    private SimpleStringProperty vientresAservicio;
    private SimpleStringProperty tasaDePrenez;
    private SimpleStringProperty precioTerneroMacho;
    private SimpleStringProperty edadServicioVaquillonasEnMeses;
    private SimpleStringProperty promedioDiarioRequerimientos;
    private SimpleStringProperty promedioDiarioOferta;
    private SimpleStringProperty promedioDiarioBalancePreliminar;
    private SimpleStringProperty hectareasGanaderasEfectivas;
    private SimpleStringProperty cargaEVxHA;
    private SimpleStringProperty receptividadRacionesXHa;
    private SimpleStringProperty gastosDirectosXHa;
    private SimpleStringProperty costosDirectosXHa;
    private SimpleStringProperty produccionDeCarneXHa;
    private SimpleStringProperty produccionDeCarneXRacionProducida;
    private SimpleStringProperty produccionDeCarneXEV; //produccionDeCarneXEquivalenteVaca
    private SimpleStringProperty ingresoNetoXHa;
    private SimpleStringProperty margenBrutoLargoPlazoXHa;
    private SimpleStringProperty distribucionDePrenezVacas;
    private SimpleStringProperty distribucionDePrenezVaquillonas;
    private SimpleStringProperty cantVacas;
    private SimpleStringProperty cantVaquillonas;
    
    /**
     * The name and selected flag go to Model; every field is created here, so no getter returns
     * null, though four of the properties hold a null value.
     */
    public StableModel(String name, boolean selected ){
        super(name, selected);
        // Figures not yet set read as this placeholder; it is not numeric, so the parsing
        // ...Property methods throw NumberFormatException until a real value replaces it.
        String noCalculatedString = "no_calculado";
        vientresAservicio = new SimpleStringProperty(noCalculatedString);
        tasaDePrenez = new SimpleStringProperty(noCalculatedString);
        precioTerneroMacho = new SimpleStringProperty(noCalculatedString);
        edadServicioVaquillonasEnMeses = new SimpleStringProperty(noCalculatedString);
        promedioDiarioRequerimientos = new SimpleStringProperty(noCalculatedString);
        promedioDiarioOferta = new SimpleStringProperty(noCalculatedString);
        promedioDiarioBalancePreliminar = new SimpleStringProperty(noCalculatedString) ;
        hectareasGanaderasEfectivas = new SimpleStringProperty(noCalculatedString);
        cargaEVxHA = new SimpleStringProperty(noCalculatedString);
        receptividadRacionesXHa = new SimpleStringProperty(noCalculatedString);
        gastosDirectosXHa = new SimpleStringProperty(noCalculatedString);
        costosDirectosXHa = new SimpleStringProperty(noCalculatedString);
        produccionDeCarneXHa = new SimpleStringProperty(noCalculatedString);
        produccionDeCarneXRacionProducida = new SimpleStringProperty(noCalculatedString);
        produccionDeCarneXEV = new SimpleStringProperty(noCalculatedString);
        ingresoNetoXHa = new SimpleStringProperty(noCalculatedString);
        margenBrutoLargoPlazoXHa = new SimpleStringProperty(noCalculatedString);
        // These four start with a null value instead of the placeholder and are never parsed, so
        // they need no numeric default.
        distribucionDePrenezVacas = new SimpleStringProperty();
        distribucionDePrenezVaquillonas = new SimpleStringProperty();
        cantVacas = new SimpleStringProperty();
        cantVaquillonas = new SimpleStringProperty();
    }
    public SimpleStringProperty vientresAServicioProperty(){
        return getVientresAservicio();
    }
    /**
     * Writes into the existing property instead of replacing it, so anything already bound to
     * vientresAServicioProperty sees the new text; every setter here works the same way.
     */
    public void setVientresAServicio(String vientresAServicio){
        this.getVientresAservicio().set(vientresAServicio);
    }
    /**
     * Reads the stored rate as a fraction, multiplies it by 100 and drops the decimals with
     * intValue, which truncates toward zero: "0.875" becomes 87.5, then 87, then "87%". A
     * non-numeric string makes new Double throw NumberFormatException.
     */
    public SimpleStringProperty tasaDePrenezProperty(){
        Double tasaDePrenezDouble = new Double(this.getTasaDePrenez().get());
        tasaDePrenezDouble = tasaDePrenezDouble * 100;
        Integer tasaDePrenezInt = new Integer(tasaDePrenezDouble.intValue());
        String tasaDePrenezReturn = tasaDePrenezInt.toString();
        tasaDePrenezReturn +="%";
        return new SimpleStringProperty(tasaDePrenezReturn);
    }
    /**
     * Stores the raw fraction string; the percentage text is only built when tasaDePrenezProperty
     * is called.
     */
    public void setTasaDePrenez(String tasaDePrenez){
        this.getTasaDePrenez().set(tasaDePrenez);
    }
    public SimpleStringProperty precioTerneroMachoProperty(){
        // No parsing here: the sign is appended to whatever string is stored, so "1500" gives
        // "1500$" and the placeholder gives "no_calculado$".
        return new SimpleStringProperty(getPrecioTerneroMacho().get()+"$");
    }
    public void setPrecioTerneroMacho(String precioTerneroMacho){
        this.getPrecioTerneroMacho().set(precioTerneroMacho);
    }
    public SimpleStringProperty edadServicioVaquillonasEnMesesProperty(){
        // Returned as stored, like the daily requirement and supply averages below.
        return getEdadServicioVaquillonasEnMeses();
    }
    public void setEdadServicioVaquillonasEnMeses(String edadServicioVaquillonasEnMeses){
        this.getEdadServicioVaquillonasEnMeses().set(edadServicioVaquillonasEnMeses);
    }
    public SimpleStringProperty promedioDiarioRequerimientosProperty(){
        return getPromedioDiarioRequerimientos();
    }
    public void setPromedioDiarioRequerimientos(String promedioDiarioRequerimientos){
        this.getPromedioDiarioRequerimientos().set(promedioDiarioRequerimientos);
    }
    public SimpleStringProperty promedioDiarioOfertaProperty(){
        return getPromedioDiarioOferta();
    }
    public void setPromedioDiarioOferta(String promedioDiarioOferta){
        this.getPromedioDiarioOferta().set(promedioDiarioOferta);
    }
    public SimpleStringProperty promedioDiarioBalancePreliminarProperty(){
        // Parses the stored string and passes the double to Formats.getNoDecimalFormat; the result
        // is a new property, not linked to the field.
        return new SimpleStringProperty(Formats.getNoDecimalFormat(new Double(this.getPromedioDiarioBalancePreliminar().get())));
    }
    public void setPromedioDiarioBalancePreliminar(String promedioDiarioBalancePreliminar){
        this.getPromedioDiarioBalancePreliminar().set(promedioDiarioBalancePreliminar);
    }
    public SimpleStringProperty hectareasGanaderasEfectivasProperty(){
        // Same parse-and-format path as the balance above, applied to the effective hectares
        // value.
        return new SimpleStringProperty(Formats.getNoDecimalFormat(new Double(this.getHectareasGanaderasEfectivas().get())));
    }
    public void setHectareasGanaderasEfectivas(String hectareasGanaderasEfectivas){
        this.getHectareasGanaderasEfectivas().set(hectareasGanaderasEfectivas);
    }
    /**
     * Returned as stored, without formatting; its matching setter is setCargaEVcHA.
     */
    public SimpleStringProperty cargaEVxHAProperty(){
        return getCargaEVxHA();
    }
    /**
     * Named setCargaEVcHA but writes the cargaEVxHA field that cargaEVxHAProperty returns.
     */
    public void setCargaEVcHA(String cargaEVcHA){
        this.getCargaEVxHA().set(cargaEVcHA);
    }
    public SimpleStringProperty receptividadRacionesXHaProperty(){
        return getReceptividadRacionesXHa();
    }
    public void setReceptividadRacionesXHa(String receptividadRacionesXHa){
        this.getReceptividadRacionesXHa().set(receptividadRacionesXHa);
    }
    public SimpleStringProperty gastosDirectosXHaProperty(){
        // Formatted through Formats.get2DecimalFormat, as are the direct costs, net income and
        // long-term gross margin below; the stored string must parse as a double.
        Double gastosDirectosXHaDouble = new Double(this.getGastosDirectosXHa().get());
        String gastosDirectosXHaString = Formats.get2DecimalFormat(gastosDirectosXHaDouble);
        return new SimpleStringProperty(gastosDirectosXHaString);
    }
    public void setGastosDirectosXHa(String gastosDirectosXHa){
        this.getGastosDirectosXHa().set(gastosDirectosXHa);
    }
    public SimpleStringProperty costosDirectosXHaProperty(){
        // Each call creates a fresh Double and formatted string, so repeated calls return equal
        // text but distinct property objects.
        Double costosDirectosXHaDouble = new Double(this.getCostosDirectosXHa().get());
        String costosDirectosXHaString = Formats.get2DecimalFormat(costosDirectosXHaDouble);
        return new SimpleStringProperty(costosDirectosXHaString);
    }
    public void setCostosDirectosXHa(String costosDirectosXHa){
        this.getCostosDirectosXHa().set(costosDirectosXHa);
    }
     public SimpleStringProperty produccionDeCarneXHaProperty(){
        Double produccionDeCarneXHaDouble = new Double(this.getProduccionDeCarneXHa().get());
        // The unit is appended after number formatting, so the returned text is no longer numeric
        // and cannot be parsed back as a double.
        String produccionDeCarneXHaString = Formats.getNoDecimalFormat(produccionDeCarneXHaDouble)+" kg/ha";
        return new SimpleStringProperty(produccionDeCarneXHaString);
    } 
    
    public void setProduccionDeCarneXHa(String produccionDeCarneXHa){
        this.getProduccionDeCarneXHa().set(produccionDeCarneXHa);
    }
    /**
     * Returned as stored; unlike the per-hectare production figure, no unit or number formatting
     * is added.
     */
    public SimpleStringProperty produccionDeCarneXRacionProducidaProperty(){
        return getProduccionDeCarneXRacionProducida();
    }
    public void setProduccionDeCarneXRacionProducida(String produccionDeCarneXRacionProducida){
        this.getProduccionDeCarneXRacionProducida().set(produccionDeCarneXRacionProducida);
    }
    public SimpleStringProperty produccionDeCarneXEVProperty(){
        return getProduccionDeCarneXEV();
    }
    public void setProduccionDeCarneXEV(String produccionDeCarneXEV){
        this.getProduccionDeCarneXEV().set(produccionDeCarneXEV);
    }
    public SimpleStringProperty ingresoNetoXHaProperty(){
        Double ingresoNetoXHa = new Double(this.getIngresoNetoXHa().get());
        String ingresoNetoXHaString = Formats.get2DecimalFormat(ingresoNetoXHa);
        return new SimpleStringProperty(  ingresoNetoXHaString);
    }
    public void setIngresoNetoXHa(String ingresoNetoXHa){
        this.getIngresoNetoXHa().set(ingresoNetoXHa);
    }
    public SimpleStringProperty margenBrutoLargoPlazoXHaProperty(){        
        // Reads the field through its getter, so the stored raw string, not an earlier formatted
        // result, is what gets parsed each time.
        Double margenBrutoLargoPlazoXHa = new Double(this.getMargenBrutoLargoPlazoXHa().get());
        String margenBrutoLargoPlazoString = Formats.get2DecimalFormat(margenBrutoLargoPlazoXHa);
        return new SimpleStringProperty(margenBrutoLargoPlazoString);
    }

    public void setMargenBrutoLargoPlazoXHa(String margenBrutoLargoPlazoXHa){
        this.getMargenBrutoLargoPlazoXHa().set(margenBrutoLargoPlazoXHa);
    }
    
    /**
     * Returns the field itself; a cell bound to it shows nothing until
     * setDistribucionDePrenezVacas stores text.
     */
    public SimpleStringProperty distribucionDePrenezVacasProperty(){
        return distribucionDePrenezVacas;
    }
    public void setDistribucionDePrenezVacas(String distribucionDePrenezVacas){
        this.distribucionDePrenezVacas.set(distribucionDePrenezVacas);
    }
    
    public SimpleStringProperty distribucionDePrenezVaquillonasProperty(){
        return distribucionDePrenezVaquillonas;
    }
    public void setDistribucionDePrenezVaquillonas(String distribucionDePrenezVaquillonas){
        this.distribucionDePrenezVaquillonas.set(distribucionDePrenezVaquillonas);
    }
    public SimpleStringProperty cantVacasProperty(){
        return cantVacas;
    }
    public void setCantVacas(String cantVacas){
        this.cantVacas.set(cantVacas);
    }
    
    public SimpleStringProperty cantVaquillonasProperty(){
        return cantVaquillonas;
    }
    public void setCantVaquillonas(String cantVaquillonas){
        this.cantVaquillonas.set(cantVaquillonas);
    }
    
    /**
     * The plain getters return the raw-string properties, which is what the parsing ...Property
     * methods above read from.
     */
    public SimpleStringProperty getVientresAservicio() {
        return vientresAservicio;
    }

    public SimpleStringProperty getTasaDePrenez() {
        return tasaDePrenez;
    }

    public SimpleStringProperty getPrecioTerneroMacho() {
        return precioTerneroMacho;
    }

    public SimpleStringProperty getEdadServicioVaquillonasEnMeses() {
        return edadServicioVaquillonasEnMeses;
    }

    public SimpleStringProperty getPromedioDiarioRequerimientos() {
        return promedioDiarioRequerimientos;
    }

    public SimpleStringProperty getPromedioDiarioOferta() {
        return promedioDiarioOferta;
    }

    public SimpleStringProperty getPromedioDiarioBalancePreliminar() {
        return promedioDiarioBalancePreliminar;
    }

    public SimpleStringProperty getHectareasGanaderasEfectivas() {
        return hectareasGanaderasEfectivas;
    }

    public SimpleStringProperty getCargaEVxHA() {
        return cargaEVxHA;
    }

    public SimpleStringProperty getReceptividadRacionesXHa() {
        return receptividadRacionesXHa;
    }

    public SimpleStringProperty getGastosDirectosXHa() {
        return gastosDirectosXHa;
    }

    public SimpleStringProperty getCostosDirectosXHa() {
        return costosDirectosXHa;
    }

    public SimpleStringProperty getProduccionDeCarneXHa() {
        return produccionDeCarneXHa;
    }

    public SimpleStringProperty getProduccionDeCarneXRacionProducida() {
        return produccionDeCarneXRacionProducida;
    }

    public SimpleStringProperty getProduccionDeCarneXEV() {
        return produccionDeCarneXEV;
    }

    public SimpleStringProperty getIngresoNetoXHa() {
        return ingresoNetoXHa;
    }

    public SimpleStringProperty getMargenBrutoLargoPlazoXHa() {
        return margenBrutoLargoPlazoXHa;
    }

    public SimpleStringProperty getDistribucionDePrenezVacas() {
        return distribucionDePrenezVacas;
    }

    public SimpleStringProperty getDistribucionDePrenezVaquillonas() {
        return distribucionDePrenezVaquillonas;
    }

    public SimpleStringProperty getCantVacas() {
        return cantVacas;
    }

    public SimpleStringProperty getCantVaquillonas() {
        return cantVaquillonas;
    }

    
    
}
