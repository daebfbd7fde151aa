package quanovia.ddr_project.util.sensitization;

import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import quanovia.Sensitization.api.process.AbstractModel;

/**
 * <p>Title: Sensitization</p>
 *
 * <p>Description: Esta clase implementa una fábrica de gestión de formatos utilizables
 * por componentes Swing genéricos como JFormattedTextFields. Los formatos se obtienen
 * a partir de la definición de un String de parámetros.
 *
 * La definición es una lista de campos separados por comas. El primer campo, obligatorio,
 * indica el tipo de formato:
 *		integer				=> Fuerza el parsing de enteros
 *		decimal				=> Números reales
 *		currency			=> Para formato de valores monetarios
 *		percent				=> Porcentajes
 *		date					=> Fecha
 *		time					=> Hora
 *		choice				=> Formato de elección en función de un patrón
 *		string				=> Formato por defecto
 *		message				=> Formatea un mensaje utilizando la clase java.text.MessageFormat
 *		boolean				=> Interpreta como Boolean un String a partir de un mensaje para false
 *                       y otro para true, que son dados como parámetros.
 *
 * El resto de campos son opciones de la forma nombre=valor:
 * 		grp		=> Indica si los números se agrupan con separador de miles: 'y' o 'n'.
 * 		mid		=> Número mínimo de dígitos de la parte entera.
 * 		Mid		=> Número máximo de dígitos de la parte entera.
 * 		mfd		=> Número mínimo de decimales (no se aplica a 'integer').
 * 		Mfd		=> Número máximo de decimales (no se aplica a 'integer').
 * 		fmt		=> Para fecha u hora: {'short', 'medium', 'long', 'full', 'custom'}
 * 		cust	=> Patrón personalizado para fecha u hora cuando fmt=custom.
 * 		chpat	=> Patrón de ChoiceFormat para el tipo 'choice'.
 * 		msg		=> Patrón de MessageFormat para el tipo 'message'.
 * 		true	=> Texto para valor true de un Boolean.
 * 		false	=> Texto para valor false de un Boolean.
 *
 * Usando estas reglas, esta clase lee la definición del formato en el campo "format"
 * de la definición de propiedades del parámetro y devuelve el Format adecuado
 * para ese componente.
 * Si no se encuentra la definición o no es correcta, se devuelve el formato por defecto.
 * </p>
 */

public abstract class FormatFactoryConsistent {
  /**
   * Almacena una caché de formatos, para no volver a analizar definiciones ya procesadas.
   */
  private final static Map formatsCache = new HashMap();

  /**
   * Separador general de valores.
   */
  private static final String FIELD_SEP = ",";

  /**
   * Separador del campo de los valores de configuración.
   */
  private static final String PARAM_SEP = "=";

  /**
   * Palabras reservadas para indicar los distintos tipos de formato.
   */
  private static final String[] FORMAT_TYPES = {
    "integer", // 0
    "decimal", // 1
    "currency", // 2
    "percent", // 3
    "date", // 4
    "time", // 5
    "choice", // 6
    "string", // 7
    "message", // 8
    "boolean" // 9
  };
  /**
   * These values must equal the positions in FORMAT_TYPES, because findKeyword returns an index
   * that the switch uses directly as the type.
   */
  private static final int FTYPE_INTEGER = 0, FTYPE_DECIMAL = 1, FTYPE_CURRCY = 2, FTYPE_PCT = 3, FTYPE_DATE = 4, FTYPE_TIME = 5, FTYPE_CHOICE = 6, FTYPE_STRING = 7, FTYPE_MSG = 8, FTYPE_BOOLEAN = 9;

  /**
   * Palabras reservadas para el patrón de formato de fecha/hora.
   */
  private static final String[] DATETIME_FORMAT_NAMES = {
    "short", "medium", "long", "full", "custom"
  };
  /**
   * This array runs parallel to DATETIME_FORMAT_NAMES. The -1 for "custom" is never used, because
   * "custom" takes its own branch before the style lookup.
   */
  private static final int DATETIME_FORMATS[] = {
    DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG, DateFormat.FULL, -1
  };
  private static final String FMT_CUSTOM = "custom";

//----------------------------------------------------------------------
  // Métodos auxiliares.
//----------------------------------------------------------------------

  /**
   * Encuentra la palabra indicada en el conjunto de palabras.
   * @param	s		Cadena a buscar.
   * @param	list	Array de cadenas donde buscar.
   * @return	El índice donde se encuentra la cadena, -1 si no se encuentra.
   */
  private static int findKeyword(String s, String[] list) {
    for (int i = 0; i < list.length; i++)
    {
      if (list[i].equals(s))
        return i;
    }
    return -1;
  }

  /**
   * Encuentra el parámetro indicado por su cadena de inicio. El parámetro es un array
   * de Strings que comienzan por las palabras. Busca uno de ellos que comience con las
   * cadenas indicadas.
   * @param	s		Cadena a buscar.
   * @param	list	Array de cadenas donde buscar.
   * @return	El índice donde se encuentra la cadena, -1 si no se encuentra.
   */
  private static int findParam(String s, String[] list) {
    for (int i = 0; i < list.length; i++)
    {
      // Matches by prefix and case-sensitively, and the first match wins. "mid" never matches
      // "Mid=3", but "grp" would also match "grpx=y".
      if (list[i].startsWith(s))
        return i;
    }
    return -1;
  }

  /**
   * Obtiene el valor del parámetro especificado. Busca el parámetro, si lo encuentra,
   * devuelve su valor.
   * @param	option		Opción de configuración a buscar.
   * @param	options		Array donde buscar.
   * @return	El valor del parámetro si se encuentra, null si no se encuentra.
   */
  private static String findParamValue(String option, String[] options) {
    int ind = findParam(option, options);
    String val = null;
    if (ind >= 0)
    {
      int pos = options[ind].indexOf(PARAM_SEP);
      // A separator in last place gives null, the same as an absent option. Params are already
      // trimmed, so "mid= " becomes "mid=" and is ignored, while "mid=3" gives "3".
      if ((pos >= 0) && // Ojo no está al final
          (pos < (options[ind].length() - 1)))
        val = options[ind].substring(pos + 1).trim();
    }
    return val;
  }

//----------------------------------------------------------------------
  // Métodos de interpretación de opciones comunes.
//----------------------------------------------------------------------

  /**
   * Procesa las opciones convirtiendo en formato numérico agrupado y sin agrupar.
   * @param	format		El formato a configurar.
   * @param	options		Opciones para configurar ese formato.
   * @throws IllegalArgumentException		Cuando la opción no es una válida.
   */
  private static void setFormatGrouping(NumberFormat format, String[] options) throws IllegalArgumentException {
    String val = findParamValue("grp", options);
    if (val != null)
    {
      if (val.equalsIgnoreCase("y"))
        format.setGroupingUsed(true);
      else if (val.equalsIgnoreCase("n"))
        format.setGroupingUsed(false);
      else
        throw new IllegalArgumentException();
    }
  }

  /**
   * Procesa una opción concreta de valor entero (número de dígitos).
   * @param	format		El formato a configurar.
   * @param	option		La opción a dar.
   * @param	options		Opciones para configurar ese formato.
   * @param	cmd				Comando que indica la opción en concreto a configurar.
   * @throws IllegalArgumentException		Cuando la opción no es una válida (no se puede leer el entero).
   */
  private static void setIntegerOption(NumberFormat format, String option, String[] options,
                                       FormatIntegerOptionCommand cmd) throws IllegalArgumentException {
    String val = findParamValue(option, options);
    if (val != null)
    {
      try
      {
        // A non-numeric value is rethrown as IllegalArgumentException so the single catch in
        // createFormatFromDefinition handles both this and a bad "grp".
        cmd.setOption(format, Integer.parseInt(val));
      }
      catch (NumberFormatException e)
      {
        throw new IllegalArgumentException();
      }
    }
  }

//----------------------------------------------------------------------
  // Obtención directa de formatos utilizando getXXXInstance()
//----------------------------------------------------------------------

  private static DateFormat getDateTimeInstance(int type) {
    return getDateTimeInstance(type, DateFormat.MEDIUM);
  }

  private static DateFormat getDateTimeInstance(int type, int style) {
    switch (type)
    {
      case FTYPE_DATE:
        return DateFormat.getDateInstance(style);
      case FTYPE_TIME:
        return DateFormat.getTimeInstance(style);
      default:
        throw new IllegalArgumentException("Invalid type: " + type);
    }
  }

  private static NumberFormat getNumberInstance(int type) {
    switch (type)
    {
      case FTYPE_INTEGER:
        return NumberFormat.getIntegerInstance();
      case FTYPE_DECIMAL:
        return NumberFormat.getNumberInstance();
      case FTYPE_CURRCY:
        return NumberFormat.getCurrencyInstance();
      case FTYPE_PCT:
        return NumberFormat.getPercentInstance();
      default:
        throw new IllegalArgumentException("Invalid type: " + type);
    }
  }

//----------------------------------------------------------------------
  // Construcción del formato a partir de la descripción.
//----------------------------------------------------------------------

  /**
   * Crea el formato a partir de la descripción del mismo.
   * @param	definition		Descripción con las opciones de construcción del formato.
   * @return	El nuevo formato, nulo si no es un formato adecuado.
   */
  private static Format createFormatFromDefinition(String definition) {
    // Everything after the first comma is split as an option, so no option value (cust, chpat,
    // msg, true, false) can contain a comma. An empty definition yields type "" and ends in the
    // default branch.
    String tokens[] = definition.split(FIELD_SEP);
    String formatType = tokens[0].trim().toLowerCase();
    String params[] = new String[tokens.length - 1];
    for (int i = 0; i < params.length; i++)
      params[i] = tokens[i + 1].trim();
    Format format = null;
    int formatInd = findKeyword(formatType, FORMAT_TYPES);
    switch (formatInd)
    {
      case FTYPE_DECIMAL:
      case FTYPE_INTEGER:
      case FTYPE_CURRCY:
      case FTYPE_PCT:
        try
        {
          if (formatInd == FTYPE_INTEGER)
          {
            // Integer is built here rather than through getNumberInstance so that parsing stops at
            // the decimal separator. With this, "12.5" parses as 12.
            format = NumberFormat.getIntegerInstance();
            ( (NumberFormat) format).setParseIntegerOnly(true);
          }
          else
          {
            format = getNumberInstance(formatInd);
          }
          // Order matters because NumberFormat keeps min <= max by moving the other bound. With
          // "mid=5,Mid=3" the minimum is first set to 5, then pulled down to 3.
          setFormatGrouping( (NumberFormat) format, params);
          setIntegerOption( (NumberFormat) format, "mid", params, setMinIntegerDigitsCommand);
          setIntegerOption( (NumberFormat) format, "Mid", params, setMaxIntegerDigitsCommand);
          // mfd and Mfd in an "integer" definition are silently ignored.
          if (formatInd != FTYPE_INTEGER)
          {
            setIntegerOption( (NumberFormat) format, "mfd", params, setMinFractionDigitsCommand);
            setIntegerOption( (NumberFormat) format, "Mfd", params, setMaxFractionDigitsCommand);
          }
        }
        catch (IllegalArgumentException e)
        {
          // One bad option discards the whole format. The caller then falls back to the default
          // format and caches nothing.
          format = null;
        }
        break;

      case FTYPE_DATE:
      case FTYPE_TIME:
      {
        String straux = findParamValue("fmt", params);
        if (straux != null)
        {
          // Unlike the type name, "custom" and the predefined style names are compared
          // case-sensitively.
          if (FMT_CUSTOM.equals(straux)) // Formato personalizado.
          {
            straux = findParamValue("cust", params);
            if (straux != null)
            {
              // The style here is MEDIUM, but the pattern applied next replaces it. The pattern is
              // read with the default locale's localized pattern letters.
              format = getDateTimeInstance(formatInd);
              try
              {
                ( (SimpleDateFormat) format).applyLocalizedPattern(straux);
              }
              catch (IllegalArgumentException e)
              {
                format = null;
              }
            }
          }
          else // Cadena para formato predefinido para tiempo o hora.
          {
            // An unknown style name leaves the format null, so the definition counts as incorrect.
            int fmt_ind = findKeyword(straux, DATETIME_FORMAT_NAMES);
            if (fmt_ind >= 0)
              format = getDateTimeInstance(formatInd, DATETIME_FORMATS[fmt_ind]);
          }
        } // if fmt
        break;
      }
      case FTYPE_CHOICE:
      {
        String straux = findParamValue("chpat", params);
        // A malformed pattern makes the ChoiceFormat or MessageFormat constructor throw
        // IllegalArgumentException, which is not caught here and leaves createFormat.
        if (straux != null)
          format = new ChoiceFormat(straux);
        break;
      }
      case FTYPE_STRING:
      {
        // Returns the shared default instance, which then gets cached under this definition too.
        format = defaultFormat;
        break;
      }
      case FTYPE_MSG:
      {
        String straux = findParamValue("msg", params);
        if (straux != null)
          format = new MessageFormat(straux);
        break;
      }
      case FTYPE_BOOLEAN:
      {
        String trueMsg = findParamValue("true", params);
        String falseMsg = findParamValue("false", params);
        if ((trueMsg != null) && (falseMsg != null))
          format = new BooleanFormat(trueMsg, falseMsg);
        break;
      }
      default:
        System.err.println("Cannot create format. Unknown format type in definition: " + definition);
        break;
    } // switch

    return format;
  } // createFormatFromDefinition()

//----------------------------------------------------------------------
  // Métodos de la fábrica
//----------------------------------------------------------------------

  /**
   * Crea el formato del parámetro.
   * @param	paramName		Nombre del parámetro a usar.
   * @param	model				Modelo donde se encuentra el parámetro.
   * @return	El formato a utilizar.
   */
  public static Format createFormat(String paramName, AbstractModel model) {
    // The cache key is the definition text, so all parameters with the same definition share one
    // Format instance. Any change to it affects all of them.
    String formatString = (String)
        model.getApplicationContext().getPropertiesDefinition(paramName).
        get("format");
    Format format = defaultFormat;
    // Establece el formato para el campo usando el descriptor
    // de formato si es correcto.
    if (formatString == null)
    {
      System.err.println("No se encuentra la definición del formato para el parámetro " + paramName);
    }
    else
    {
      // Comprueba si lo tiene en caché y si no existe
      // lo analiza para leer el formato.

      if (formatsCache.containsKey(formatString))
      {
        // Only non-null formats are ever put in the cache, so this get never returns null.
        format = (Format) formatsCache.get(formatString);
      }
      else
      {
        Format newFormat = createFormatFromDefinition(formatString);
        // Failed definitions are not cached, so they are parsed again, and the message printed
        // again, on every call.
        if (newFormat == null)
        {
          System.err.println("La definición del formato para el parámetro " + paramName + " no es correcta.");
        }
        else
        {
          format = newFormat;
          formatsCache.put(formatString, format);
        }
      } // if el formato existe en caché
    } // if hay formato
    return format;
  } // createFormat()

//----------------------------------------------------------------------
  // Clases internas para formato básico, Booleanos...
//----------------------------------------------------------------------
  // Formato por defecto: delega en un MessageFormat, pasándole el objeto
  // a formatear como único argumento.

  private static class SimpleFormat extends Format {
    private MessageFormat aux;

    public SimpleFormat() {
      this.aux = new MessageFormat("");
    }

    public StringBuffer format(Object obj, StringBuffer toAppendTo,
                               FieldPosition pos) {
      // MessageFormat takes an argument array, so the value is wrapped as argument 0.
      Object[] objs = {
          obj
      };
      return aux.format(objs, toAppendTo, pos);
    }

    public java.lang.Object parseObject(String source,
                                        ParsePosition pos) {
      return aux.parseObject(source, pos);
    }

    public AttributedCharacterIterator formatToCharacterIterator(Object obj) {
      Object[] objs = {
          obj
      };
      return aux.formatToCharacterIterator(objs);
    }
  }

  /**
   * This is initialized in textual order during class initialization, which finishes before
   * createFormat can run.
   */
  private static final SimpleFormat defaultFormat = new SimpleFormat();

  /**
   * Clase auxiliar que convierte un Boolean a Cadena y viceversa.
   */
  private static class BooleanFormat extends Format {
    private String trueMsg;
    private String falseMsg;

    /**
     *
     * @param	trueMsg			Mensaje para true
     * @param	falseMsg		Mensaje para false
     */
    public BooleanFormat(String trueMsg, String falseMsg) {
      // Both texts are required, because format and parseObject use them without checks.
      if ( (trueMsg == null) || (falseMsg == null))
        throw new NullPointerException("The true and false messages must be given to BooleanFormat.");

      this.trueMsg = trueMsg;
      this.falseMsg = falseMsg;
    }

    public StringBuffer format(Object obj, StringBuffer toAppendTo,
                               FieldPosition pos) {
      if (obj instanceof Boolean)
      {
        toAppendTo.append( ( ( (Boolean) obj).booleanValue()) ? trueMsg : falseMsg);
        return toAppendTo;
      }
      else
        throw new IllegalArgumentException("BooleanFormat cannot format a non-Boolean object:" + obj.toString());
    }

    public java.lang.Object parseObject(String source,
                                        ParsePosition pos) {
      // trueMsg is tried first. With true "on" and false "one", the text "one" parses as TRUE and
      // leaves "e" unread.
      if (source.startsWith(trueMsg, pos.getIndex()))
      {
        pos.setIndex(pos.getIndex() + trueMsg.length());
        return Boolean.TRUE;
      }
      else if (source.startsWith(falseMsg, pos.getIndex()))
      {
        pos.setIndex(pos.getIndex() + falseMsg.length());
        return Boolean.FALSE;
      }
      else
        return null;
    }
  }

  /**
   * Clases internas y comandos para definir los distintos parámetros.
   */
  private static abstract class FormatIntegerOptionCommand {
    /**
     * Lets setIntegerOption share one parse-and-rethrow path across the four digit setters.
     */
    public abstract void setOption(NumberFormat format, int value);
  }

  private static class SetMinIntegerDigitsCommand extends FormatIntegerOptionCommand {
    public void setOption(NumberFormat format, int value) {
      format.setMinimumIntegerDigits(value);
    }
  }

  /**
   * One stateless instance per command is shared by every call.
   */
  private static SetMinIntegerDigitsCommand setMinIntegerDigitsCommand;
  static
  {
    setMinIntegerDigitsCommand = new SetMinIntegerDigitsCommand();
  }

  private static class SetMaxIntegerDigitsCommand extends FormatIntegerOptionCommand {
    public void setOption(NumberFormat format, int value) {
      format.setMaximumIntegerDigits(value);
    }
  }

  private static SetMaxIntegerDigitsCommand setMaxIntegerDigitsCommand;
  static
  {
    setMaxIntegerDigitsCommand = new SetMaxIntegerDigitsCommand();
  }

  private static class SetMinFractionDigitsCommand extends FormatIntegerOptionCommand {
    public void setOption(NumberFormat format, int value) {
      format.setMinimumFractionDigits(value);
    }
  }

  private static SetMinFractionDigitsCommand setMinFractionDigitsCommand;
  static
  {
    setMinFractionDigitsCommand = new SetMinFractionDigitsCommand();
  }

  private static class SetMaxFractionDigitsCommand extends FormatIntegerOptionCommand {
    public void setOption(NumberFormat format, int value) {
      format.setMaximumFractionDigits(value);
    }
  }

  private static SetMaxFractionDigitsCommand setMaxFractionDigitsCommand;
  static
  {
    setMaxFractionDigitsCommand = new SetMaxFractionDigitsCommand();
  }

}
