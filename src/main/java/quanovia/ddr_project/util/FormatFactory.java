package quanovia.ddr_project.util;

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

import quanovia.ddr_project.model.DDRModel;

/**
* FormatFactory gives format objects for parameters according to their format definitions.
* The format definitions of each parameter are read from the application context as strings,
* and these are used by the FormatFactory for creating a format. 
* The format definitions should follow the following pattern:
* typeName, fieldName=value, fieldName=value, ..., fieldName=value
* typeName corresponds to any of the names defined in FORMAT_TYPES 
* (e.g. decimal). The rest of the fields refer to different formatting and parsing options:
* grp=y|n:    if the parsed and formatted values are to include grouping separators (only for types
* 	          integer, decimal, currency and percent).
* msg:        the message pattern for message types (according to MessageFormat syntax).
* fmt=custom: in date and time types, it indicates that a custom date/time format is to be used. 
* cust:       used together with fmt=custom for date/time types. 
* 			  It gives a date/time custom formatting pattern according to SimpleDateFormat syntax. 
*             If cust is not given, or it is an invalid date/time pattern for the locale, no format is created.
* chpat       for choice types (according to ChoiceFormat syntax). 
*/ 
	public abstract class FormatFactory{
	
	    /** Map to cache the already created formats. 
	     */
	    private static final Map formatsCache=new HashMap();
	    
	    /** The separator used for delimiting the fields in a configured format. */
	    private static final String FIELD_SEP = ",";

	  /** The parameter-value separator.
	    <p>In a configured format, fields (parameters) have the form fieldName=value.
	   */ 
	    private static final String PARAM_SEP = "=";

	  /** The definitions of the possible types of formats.
	    <p>The order in the array determines the FTYPE_* constants' values, that is, the first element in the array has number 0,
	    FTYPE_INTEGER.
	    If a new format definition is added, a matching constant needs to be added at the same time. */
	    private static final String[] FORMAT_TYPES = {"integer", "decimal", "currency",
	                                                  "percent", "date", "time", "choice",
	                                                  "string", "message", "boolean"};
	    /** Integer types of formats. */
	    private static final int FTYPE_INTEGER = 0, /** Decimal types of formats. */
	                             FTYPE_DECIMAL = 1, /** Currency types of formats. */
	                             FTYPE_CURRCY = 2,  /** Percent types of formats. */
	                             FTYPE_PCT = 3,     /** Date types of formats. */
	                             FTYPE_DATE = 4,    /** Time types of formats. */
	                             FTYPE_TIME = 5,    /** Choice types of formats. */
	                             FTYPE_CHOICE = 6,  /** String types of formats. */
	                             FTYPE_STRING = 7,  /** Message types of formats. */
	                             FTYPE_MSG = 8,     /** Boolean types of formats. */
	                             FTYPE_BOOLEAN = 9;
	                             
	    /** List of names corresponding to each possible value of a DateFormat style.
	        <p>Is used together with DATETIME_FORMATS for converting between
	        a style string name and the equivalent DateFormat single constant. */
	    private static final String[] DATETIME_FORMAT_NAMES={"short", "medium", "long", 
	                                                         "full", "custom"};
	    /** List of DateFormat constants. */
	    private static final int[] DATETIME_FORMATS=new int[]{DateFormat.SHORT, 
	                                                          DateFormat.MEDIUM, DateFormat.LONG,
	                                                          DateFormat.FULL, -1};

	    /** The id for a custom date/time format. */                                                          
	    private static final String FMT_CUSTOM="custom";
	    
	    /** Finds the index of keyword in a list of keywords.
	        @param s the keyword used; it must match a keyword exactly.
	        @param list the list of keywords.
	        @return the index of keyword in list, or -1 if it cannot be found.
	        @see findParam */
	    private static int findKeyword(String s, String[] list)
	    {
	        // Exact, case-sensitive match. createFormatFromDefinition lowercases the type before
	        // calling this.
	        for (int i = 0; i < list.length; i++)
	        {
	            if (list[i].equals(s))
	                return i;
	        }
	        return -1;
	    }
	    
	    /** Finds the index of keyword in a list of parameters.
	        @param param the parameter searched. Only the characters before "=" are needed.
	        @param list the list of parameters.
	        @return the index of param in list, or -1 if it cannot be found.
	        @see findKeyword
	        @see findParamValue */
	    private static int findParam(String param, String[] list)
	    {
	        // Prefix match on the raw entry, case-sensitive, and the first match wins. So "mid"
	        // and "Mid" are different keys, and a second "grp=" entry is never seen. Example:
	        // findParam("mid", {"grp=y", "mid=2"}) returns 1.
	        for (int i = 0; i < list.length; i++)
	        {
	            if (list[i].startsWith(param))
	                return i;
	        }
	        return -1;
	    }

	    /** Finds a defined parameter's value in a list of parameters.
	        <p>Such value must be defined as in the id=value scheme: id is the parameter, so it should
	        match the passed id to be searched in list.
	        @param param the id. Only the characters before "=" are needed.
	        @param list the list of parameters.
	        @return the value set to id; null if id cannot be found or is not defined.
	        @see findParam 
	        @see findKeyword */
	    private static String findParamValue(String param, String[] list)
	    {
	        int ind = findParam(param, list);
	        String val = null;
	        if (ind >= 0)
	        {
	            // The value is everything after the first "=", trimmed: "grp= y" gives "y". "grp="
	            // with nothing after it gives null, the same as an absent key.
	            int pos = list[ind].indexOf(PARAM_SEP);
	            if ((pos >= 0) && (pos < list[ind].length() - 1))
	                val = list[ind].substring(pos + 1).trim();
	        }
	        return val;
	    }

	    /** Sets the grouping property (allow or disallow grouping) of NumberFormat instance.
	        <p>Will use the grp variable in the passed config.
	        <p>Only valid for NumberFormat because java.text.DateFormat does not allow grouping options.
	        @param format the format to set.
	        @param config the String[] with the configuration options.
	        @throws IllegalArgumentException if the grp parameter's value is not y or n.
	        @see setIntegerOption */
	    private static void setFormatGrouping(NumberFormat format, String[] config) throws IllegalArgumentException
	    {
	        // With no grp entry, the instance keeps its own default grouping. Any value other than
	        // y or n (any case) throws, and the caller turns that into a null format.
	        String val = findParamValue("grp", config);
	        if (val != null)
	            if (val.equalsIgnoreCase("y"))
	                format.setGroupingUsed(true);
	            else  if (val.equalsIgnoreCase("n"))
	                format.setGroupingUsed(false);
	            else
	                throw new IllegalArgumentException();
	    }
	    
	    /** General method for setting an integer option to a NumberFormat instance.
	        @param format the format to set the property to.
	        @param param the parameter used on the configuration.
	        @param config the configuration.
	        @param cmd the command implementing the actual call to set the desired property.
	        @throws IllegalArgumentException if the parameter's value is not an integer.
	        @see FormatIntegerOptionCommand 
	        @see setFormatGrouping*/	    
	    private static void setIntegerOption(NumberFormat format, String param, String[] config,
	                                         FormatIntegerOptionCommand cmd)
	        throws IllegalArgumentException
	    {
	        // An absent key leaves the format untouched. A value that is not an integer throws
	        // IllegalArgumentException. Range checks are left to the NumberFormat setter.
	        String val = findParamValue(param, config);
	        if (val != null)
	        {
	            try
	            {
	                // For example, "mfd=2" with the min-fraction command calls
	                // setMinimumFractionDigits(2).
	                int i = Integer.parseInt(val);
	                cmd.setOption(format, i);
	            }
	            catch(NumberFormatException e)
	            {
	                throw new IllegalArgumentException();
	            }
	        }	            
	    }
	    
	    /** Gets a default DateFormat instance according to input type.
	        <p>Uses the default style DateFormat.MEDIUM.
	        <p>Only FTYPE_DATE and FTYPE_TIME are valid types.
	        @param type the format type, must be either FTYPE_DATE or FTYPE_TIME
	        @return a DateFormat instance of the chosen type.
	        @see getDateTimeInstance(int, int) 
	        @see FORMAT_TYPES */
	    private static DateFormat getDateTimeInstance(int type)
	    {
	        // Used only in the custom-pattern branch, where the MEDIUM pattern is replaced right
	        // after.
	        return getDateTimeInstance(type, DateFormat.MEDIUM);
	    }
	    
	    /** Gets a DateFormat instance with the given properties.
	        <p>Only FTYPE_DATE and FTYPE_TIME are valid types.
	        @param type the format type, must be either FTYPE_DATE or FTYPE_TIME
	        @param style the format style, must be one of DateFormat.SHORT, DateFormat.MEDIUM,
	        DateFormat.LONG or DateFormat.FULL (no check is done, but an invalid style argument throws
	        an IllegalArgumentException).
	        @return a DateFormat instance of the chosen type.
	        @see getDateTimeInstance(int) 
	        @see FORMAT_TYPES */
	    private static DateFormat getDateTimeInstance(int type, int style)
	    {
	        // Only date and time types are accepted; any other type throws instead of returning
	        // null.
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

	    /** Gets a NumberFormat instance according to input type.
	        @param type the format type, must be one of FTYPE_INTEGER, FTYPE_DECIMAL, FTYPE_CURRCY or
	        FTYPE_PCT (no check is done, but an invalid type argument throws an IllegalArgumentException).
	        @return a NumberFormat instance of the chosen type.
	        @see getDateTimeInstance 
	        @see FORMAT_TYPES */
	    private static NumberFormat getNumberInstance(int type)
	    {
	        // formatInd is passed straight in here, so it relies on FORMAT_TYPES order matching
	        // the FTYPE_* values.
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

	    /** Generic method for creating a Format from an input definition.
	        <p>A valid format definition must start with the format type, one of the keywords in FORMAT_TYPES,
	        followed by the configuration variables, all separated by FIELD_SEP:
	        type, var1=value1, var2=value2, ...
	        @param definition the format definition.
	        @return the created format, or null if the definition is not valid.
	        @see FORMAT_TYPES */
	    private static Format createFormatFromDefinition(String definition)
	    {
	        //split format definition into elements
	        String[] tokens = definition.split(FIELD_SEP);
	        // Only the type is lowercased, so " Decimal , grp=y" matches "decimal" while parameter
	        // keys stay case-sensitive. The definition is split at every comma, so no value may
	        // contain a comma: anything after one becomes the next field.
	        String formatType = tokens[0].trim().toLowerCase();

	        // A definition holding only the type gives an empty params array, and every lookup
	        // then returns null.
	        String[] params = new String[tokens.length - 1];

	        //obtain/set the format configuration variables
	        for(int i = 0; i < params.length;i++)
	            params[i] = tokens[i+1].trim();
	        
	        Format format = null;
	        String straux = null;
	        // An unknown type gives -1 and falls to the default branch, which returns null.
	        int formatInd = findKeyword(formatType, FORMAT_TYPES);
	        switch (formatInd)
	        {
	            // Parsing stops at the decimal separator. Fraction-digit options are not read for
	            // this type.
	            case FTYPE_INTEGER:
	                try
	                {
	                    format = NumberFormat.getIntegerInstance();
	                    ((NumberFormat)format).setParseIntegerOnly(true);
	                    
	                    setFormatGrouping((NumberFormat)format, params);
	                            
	                    //integer digits
	                    setIntegerOption((NumberFormat)format, "mid", params, setMinIntegerDigitsCommand);
	                    // Lowercase "mid" sets the minimum integer digits and capitalised "Mid"
	                    // sets the maximum; the case is what tells them apart.
	                    setIntegerOption((NumberFormat)format, "Mid", params, setMaxIntegerDigitsCommand);
	                }
	                catch (IllegalArgumentException e){
	                    // One bad option discards the whole format, so createFormat falls back to
	                    // the default format.
	                    format = null;
	                }
	                break;
	            case FTYPE_DECIMAL:     // Algorithm repeated for all NumberFormat-derived formats.
	            case FTYPE_CURRCY:
	            case FTYPE_PCT:
	                try
	                {
	                    // Picks the number, currency or percent instance from formatInd; grouping
	                    // and digit limits then follow the default locale until overridden.
	                    format = getNumberInstance(formatInd);
	                    setFormatGrouping((NumberFormat)format, params);
	                    
	                    //integer digits
	                    setIntegerOption((NumberFormat)format, "mid", params, setMinIntegerDigitsCommand);
	                    setIntegerOption((NumberFormat)format, "Mid", params, setMaxIntegerDigitsCommand);
	                    
	                    //decimal places
	                    setIntegerOption((NumberFormat)format, "mfd", params, setMinFractionDigitsCommand);
	                    // The minimum is set before the maximum. NumberFormat lowers the minimum
	                    // when a smaller maximum is set, so "mfd=3, Mfd=1" ends with both at 1.
	                    setIntegerOption((NumberFormat)format, "Mfd", params, setMaxFractionDigitsCommand);
	                }
	                catch (IllegalArgumentException e){
	                
	                    format = null;
	                }
	                break;
	            case FTYPE_DATE:
	            case FTYPE_TIME:
	                //Date and time formats are handled with the same code, the only difference is the date/time styles.
	                straux = findParamValue("fmt", params);
	                // Without fmt, no date/time format is created at all, not even a MEDIUM
	                // default.
	                if (straux != null)
	                {
	                    if (FMT_CUSTOM.equals(straux))
	                    {
	                        //use custom format
	                        straux = findParamValue("cust", params);
	                        if (straux != null) // a custom date/time format (localized) must be defined
	                        {
	                           // The MEDIUM instance only serves as a base; applyLocalizedPattern
	                           // reads cust using the default locale's localized pattern letters.
	                           format = getDateTimeInstance(formatInd);
	                            //set custom date/time format
	                            try
	                            {
	                                ((SimpleDateFormat)format).applyLocalizedPattern(straux);
	                            }
	                            //no check for correct pattern, since SDF throws an exception if erroneous
	                            catch (IllegalArgumentException e){
	                                // An invalid cust pattern yields null, so createFormat reports
	                                // it and uses the default format.
	                                format = null;
	                            }
	                        }
	                    }
	                    else // pre-defined date/time format
	                    {
	                        // fmt must be exactly short, medium, long or full in lowercase.
	                        // "custom" is handled above, so the -1 entry of DATETIME_FORMATS is
	                        // never passed on from here. Unknown names leave the format null.
	                        int fmt_ind = findKeyword(straux, DATETIME_FORMAT_NAMES);
	                        if (fmt_ind >= 0)
	                            format = getDateTimeInstance(formatInd, DATETIME_FORMATS[fmt_ind]);
	                    }
	                }
	                 break;
	            case FTYPE_CHOICE:
	                // Unlike the number and date branches, an invalid choice pattern throws
	                // IllegalArgumentException, which is not caught here and reaches the caller of
	                // createFormat.
	                straux = findParamValue("chpat", params);
	                if (straux != null)
	                {
	                    // will throw exception if straux is not a valid choice pattern
	                    format = new ChoiceFormat(straux);
	                }
	                break;
	            case FTYPE_STRING:
	                //we use a SimpleFormat, which does nothing but forwarding to MessageFormat.

	                format = defaultFormat;
	                // Returns the shared default instance, so every "string" parameter uses the
	                // same object.
	                break;
	            case FTYPE_MSG:
	                // An invalid message pattern throws from the MessageFormat constructor, and
	                // this is not caught here.
	                straux = findParamValue("msg", params);
	                if (straux != null)
	                    format = new MessageFormat(straux);
	                break;
	            case FTYPE_BOOLEAN:
	                // Both "true=" and "false=" are required; if either is missing, the result is
	                // null.
	                String trueMsg = findParamValue("true", params);
	                String falseMsg = findParamValue("false", params);
	                if ((trueMsg != null) && (falseMsg != null))
	                    format = new BooleanFormat(trueMsg, falseMsg);
	                break;
	            default:
	                // Returns null, and createFormat then reports the error and uses the default
	                // format.
	                System.err.println("Cannot create format. Unknown format type in definition: " + definition);
	                break;
	        }
	        return format;
	    }

	    /** Generic method for creating a Format from an input model and parameter name.
	        This function reads the format definition of the passed parameter from the application 
	        context and creates the corresponding format.
	        If the format definition is not found or is not valid, the default format is returned.
	        <p>This function delegates the actual creation to the (private) createFormatFromDefinition.
	        This function also implements caching: when a format is created it is stored and reused if requested again.
	        @param paramName the parameter to get the format for.
	        @param model the model where the format definitions are searched for.
	        @return the format to be used for the given parameter.
	        @see createFormatFromDefinition */
	    public static Format createFormat(String paramName, DDRModel model)
	    {
	        // Reads the "format" entry of the parameter's property definition. That entry must be
	        // a String.
	        String formatString = (String) model.getApplicationContext().getPropertiesDefinition(paramName).get("format");
	        
	        // The default is kept when the definition is missing or invalid.
	        Format format = FormatFactory.defaultFormat;
	        if (formatString == null)
	            System.err.println("No se encuentra la definición del formato para el parámetro " + paramName);
	        else
	        {
	            // The cache is keyed by the definition text, not by paramName. Parameters with
	            // identical definitions get the same Format instance, so changing its settings
	            // affects all of them. Invalid definitions are never cached and are parsed again
	            // on every call.
	            if (formatsCache.containsKey(formatString))
	                format = (Format)formatsCache.get(formatString);
	            else
	            {
	                Format newFormat = createFormatFromDefinition(formatString);
	                if (newFormat == null)
	                    System.err.println("La definición del formato para el parámetro " + paramName + " no es correcta.");
	                else
	                {
	                    format = newFormat;
	                    formatsCache.put(formatString, format);
	                }
	            }
	        }
	        return format;
	    }
	//
	//  Format classes
	    /** SimpleFormat class is a simple Format class that just forwards to MessageFormat. 
	        @see MessageFormat */
	    private static class SimpleFormat extends Format
	    {
	        private MessageFormat aux;
	        public SimpleFormat()
	        {
	            aux = new MessageFormat("");
	        }
	        
	        /** Formats an input object. 
	            @param obj the object to format.
	            @param toAppendTo the string buffer where the formatted obj will be appended.
	            @param pos a FieldPosition object with information focussed on a particular field. */
	        @Override
	        public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos)
	        {
	            // MessageFormat takes an argument array, so obj is wrapped as argument 0.
	            Object[] objs = new Object[]{obj};
	            return aux.format(objs, toAppendTo, pos);    
	        }
	        
	        /** Parses a source string to an object, starting at the given position. 
	            @param source the string to parse. 
	            @param pos a ParsePosition object with index and error index information. 
	            @return an object parsed from the string. In case of error, returns null. 
	            @exception NullPointerException could be due to a null argument */
	        @Override
	        public Object parseObject(String source, ParsePosition pos)
	        {
	            // The parsed result is MessageFormat's Object[], not a single value.
	            return aux.parseObject(source, pos);
	        }
	        
	        /** Formats an object to produce an AttributedCharacterIterator. 
	            @param obj the object to format.
	            @return AttributedCharacterIterator describing the formatted value. */
	        @Override
	        public AttributedCharacterIterator formatToCharacterIterator(Object obj)
	        {
	            Object[] objs = new Object[]{obj};
	            return aux.formatToCharacterIterator(objs);
	        }
	    }

	    /** Shared instance of SimpleFormat (used as default format). */
	    private static final SimpleFormat defaultFormat = new SimpleFormat();
	    
	    /** BooleanFormat formats Boolean values into two messages, one for true and one for false. */
	    private static class BooleanFormat extends Format
	    {
	        private String trueMsg;
	        private String falseMsg;
	        /** BooleanFormat constructor.
	            @param trueMsg the true message to show.
	            @param falseMsg the false message to show.
	            @exception NullPointerException if any of the message arguments is null. */
	        public BooleanFormat(String trueMsg, String falseMsg)
	        {
	            // createFormatFromDefinition only gets here with both messages non-null; this
	            // check guards other callers.
	            if ((trueMsg == null) || (falseMsg == null))
	                throw new NullPointerException("The true and false messages " +
	                                               "must be given to BooleanFormat.");
	            else
	            {
	                this.trueMsg = trueMsg;
	                this.falseMsg = falseMsg;
	            }
	        }
	        
	        /** Formats an input object. 
	            @param obj the object to format (must be a Boolean object).
	            @param toAppendTo the string buffer where the formatted obj will be appended.
	            @param pos a FieldPosition object with information focussed on a particular field.
	            @exception IllegalArgumentException if obj is not a Boolean object. */
	        @Override
	        public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos)
	        {
	            // Anything that is not a Boolean throws instead of being printed with toString.
	            if ((obj instanceof Boolean))
	                toAppendTo.append(((Boolean)obj).booleanValue() ? trueMsg : falseMsg);
	            else
	                throw new IllegalArgumentException("BooleanFormat cannot format " +
	                                "a non-Boolean object:" + obj.toString());
	            return toAppendTo;
	        }
	        
	        /** Parses a source string to an object, starting at the given position. 
	            @param source the string to parse. 
	            @param pos a ParsePosition object with index and error index information. 
	            @return the matched message according to parsed string, or null if parsing failed. */
	        @Override
	        public Object parseObject(String source, ParsePosition pos)
	        {
	            Object result;
	            int start = pos.getIndex();
	            // trueMsg is tried first. When trueMsg is a prefix of falseMsg, e.g. "Si" and "Si
	            // no", the input "Si no" parses as TRUE and only 2 characters are consumed.
	            if (source.startsWith(trueMsg, start))
	            {
	                result = Boolean.TRUE;
	                pos.setIndex(start + trueMsg.length());
	            }
	            else if (source.startsWith(falseMsg, start))
	            {
	                result = Boolean.FALSE;
	                pos.setIndex(start + falseMsg.length());
	            }
	            else
	                result = null;
	            // On no match the index is left unchanged, so Format.parseObject(String) reports a
	            // ParseException.
	            return result;
	        }
	    }

	//
	//  Command classes
	    /** FormatIntegerOptionCommand is just a Command (design pattern) for setting integer format options
	        (min int digits, max int digits, min float digits, etc).
	        They actually execute (at calling time) the NumberFormat methods to set the different format options. */
	    private abstract static class FormatIntegerOptionCommand
	    {
	        /**
	         * Each subclass wraps one NumberFormat setter, so setIntegerOption can parse and
	         * validate every digit option the same way.
	         */
	        public abstract void setOption(NumberFormat format, int val);
	    }

	    /** SetMinIntegerDigitsCommand just calls NumberFormat.setMinimumIntegerDigits.
	        @see FormatIntegerOptionCommand */
	    private static class SetMinIntegerDigitsCommand extends FormatIntegerOptionCommand
	    {
	        private SetMinIntegerDigitsCommand()
	        {
	        }
	        @Override
	        public void setOption(NumberFormat format, int val)
	        {
	            format.setMinimumIntegerDigits(val);
	        }
	    }
	    /** Commander for minimum integer digits. Used only by setIntegerOption. 
	        @see FormatIntegerOptionCommand 
	        @see setIntegerOption */
	    private static SetMinIntegerDigitsCommand setMinIntegerDigitsCommand = 
	                                                        new SetMinIntegerDigitsCommand();
	    
	    /** SetMaxIntegerDigitsCommand just calls NumberFormat.setMaximumIntegerDigits.
	        @see FormatIntegerOptionCommand */
	    private static class SetMaxIntegerDigitsCommand extends FormatIntegerOptionCommand
	    {
	        private SetMaxIntegerDigitsCommand()
	        {
	        }
	        @Override
	        public void setOption(NumberFormat format, int val)
	        {
	            format.setMaximumIntegerDigits(val);
	        }
	    }
	    /** Commander for maximum integer digits. Used only by setIntegerOption.
	        @see FormatIntegerOptionCommand 
	        @see setIntegerOption */
	    private static SetMaxIntegerDigitsCommand setMaxIntegerDigitsCommand = 
	                                                        new SetMaxIntegerDigitsCommand();        

	    /** SetMinFractionDigitsCommand just calls NumberFormat.setMinimumFractionDigits.
	        @see FormatIntegerOptionCommand */
	    private static class SetMinFractionDigitsCommand extends FormatIntegerOptionCommand
	    {
	        private SetMinFractionDigitsCommand()
	        {
	        }
	        @Override
	        public void setOption(NumberFormat format, int val)
	        {
	            format.setMinimumFractionDigits(val);
	        }
	    }
	    /** Commander for minimum fraction digits. Used only by setIntegerOption.
	        @see FormatIntegerOptionCommand 
	        @see setIntegerOption */
	    private static SetMinFractionDigitsCommand setMinFractionDigitsCommand = 
	                                                    new SetMinFractionDigitsCommand();
	    
	    /** SetMaxFractionDigitsCommand just calls NumberFormat.setMaximumFractionDigits.
	        @see FormatIntegerOptionCommand */
	    private static class SetMaxFractionDigitsCommand extends FormatIntegerOptionCommand
	    {
	        private SetMaxFractionDigitsCommand()
	        {
	        }
	        @Override
	        public void setOption(NumberFormat format, int val)
	        {
	            format.setMaximumFractionDigits(val);
	        }
	    }
	    /** Commander for maximum fraction digits. Used only by setIntegerOption.
	        @see FormatIntegerOptionCommand 
	        @see setIntegerOption */
	    private static SetMaxFractionDigitsCommand setMaxFractionDigitsCommand = 
	                                                    new SetMaxFractionDigitsCommand();
	                                                        
	}
