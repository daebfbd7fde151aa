package quanovia.Sensitization.api.process;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import quanovia.Sensitization.api.context.ClassPathXmlApplicationContext;
import quanovia.Sensitization.api.input.NoSuchParameterException;

/**
 * Modelo sensibilizable. Sus parámetros son propiedades JavaBean: el parámetro
 * <code>X</code> se lee con <code>getX()</code> (o <code>isX()</code>) y se escribe con
 * <code>setX(valor)</code>.
 */
public abstract class AbstractModel {

    private ClassPathXmlApplicationContext applicationContext;

    private JFrame mainFrame;

    /** Evalúa el modelo una vez con los valores actuales de sus parámetros. */
    protected abstract void calcular();

    public ClassPathXmlApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(ClassPathXmlApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** @return ventana padre de los diálogos de la librería. */
    public JFrame getMainFrame() {
        return mainFrame;
    }

    public void setMainFrame(JFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    /**
     * Muestra el panel de opciones en un diálogo modal sobre la ventana principal.
     * @return índice de la opción elegida en <code>pane.getOptions()</code>, o
     *         <code>JOptionPane.CLOSED_OPTION</code> si se cerró el diálogo.
     */
    public int showOptionDialog(String title, JOptionPane pane) {
        // The option-pane dialog is modal, so setVisible blocks until the user closes it; dispose
        // then frees the window.
        JDialog dialog = pane.createDialog(mainFrame, title);
        dialog.setResizable(true);
        // Called before showing, so the pane's initial value receives focus when the dialog opens.
        pane.selectInitialValue();
        dialog.setVisible(true);
        dialog.dispose();

        Object selected = pane.getValue();
        // A null value means the dialog was closed without choosing an option.
        if (selected == null)
            return JOptionPane.CLOSED_OPTION;
        Object[] options = pane.getOptions();
        // Without custom options, the pane's value is a standard Integer code such as
        // JOptionPane.YES_OPTION, and it is returned as is.
        if (options == null)
            return selected instanceof Integer ? ((Integer) selected).intValue() : JOptionPane.CLOSED_OPTION;
        for (int i = 0; i < options.length; i++)
            if (options[i].equals(selected))
                return i;
        return JOptionPane.CLOSED_OPTION;
    }

    /**
     * @param name nombre del parámetro.
     * @param wrapPrimitives si los tipos primitivos se devuelven como su clase envoltorio.
     * @return tipo del parámetro.
     * @throws NoSuchParameterException si el modelo no tiene métodos de acceso al parámetro.
     */
    public Class<?> getParamType(String name, boolean wrapPrimitives) {
        // The getter's type is preferred. The setter's parameter type is used only when the
        // parameter has no getter.
        Method getter = findGetter(name);
        Method setter = getter == null ? findSetter(name) : null;
        if (getter == null && setter == null)
            throw new NoSuchParameterException(name);
        Class<?> type = getter != null ? getter.getReturnType() : setter.getParameterTypes()[0];
        // wrap() maps a primitive to its wrapper, for example int to Integer; reference types stay
        // unchanged.
        return wrapPrimitives ? MethodType.methodType(type).wrap().returnType() : type;
    }

    /** @return valor actual del parámetro (los primitivos, envueltos). */
    Object getParamValue(String name) {
        Method getter = findGetter(name);
        if (getter == null)
            throw new NoSuchParameterException(name);
        return invoke(getter);
    }

    /** Asigna el parámetro, convirtiendo un <code>Number</code> al tipo del setter. */
    void setParamValue(String name, Object value) {
        Method setter = findSetter(name);
        if (setter == null)
            throw new NoSuchParameterException(name);
        // Primitive setter types are wrapped here so the comparisons below match them.
        Class<?> type = MethodType.methodType(setter.getParameterTypes()[0]).wrap().returnType();
        if (value instanceof Number) {
            Number number = (Number) value;
            // Narrowing truncates: 2.7 given to an int setter becomes 2, unlike the rounding in
            // toParamType.
            if (type == Integer.class)
                value = Integer.valueOf(number.intValue());
            else if (type == Double.class)
                value = Double.valueOf(number.doubleValue());
            else if (type == Long.class)
                value = Long.valueOf(number.longValue());
            else if (type == Float.class)
                value = Float.valueOf(number.floatValue());
        }
        // Values of any other type are passed unchanged; Method.invoke throws
        // IllegalArgumentException if they do not fit.
        invoke(setter, value);
    }

    Method findGetter(String name) {
        // getMethod finds only public methods, inherited ones included. "get" is tried before
        // "is", and the name is appended as given, so "Tasa" looks for getTasa.
        for (String prefix : new String[] { "get", "is" }) {
            try {
                return getClass().getMethod(prefix + name);
            } catch (NoSuchMethodException e) {
                // prueba el siguiente prefijo
            }
        }
        return null;
    }

    Method findSetter(String name) {
        // The first public one-argument match wins. With overloaded setters, which one is found
        // depends on getMethods order, which is unspecified.
        for (Method m : getClass().getMethods())
            if (m.getName().equals("set" + name) && m.getParameterTypes().length == 1)
                return m;
        return null;
    }

    /** Invoca el método sobre el modelo; los errores del método se relanzan sin envolver. */
    private Object invoke(Method method, Object... args) {
        try {
            return method.invoke(this, args);
        } catch (InvocationTargetException e) {
            // The model's own unchecked exceptions reach callers unwrapped; checked ones are
            // wrapped in IllegalStateException.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error)
                throw (Error) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
