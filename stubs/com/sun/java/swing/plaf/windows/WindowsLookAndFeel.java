// Stand-in for the Windows JDK's look and feel, which Linux JDKs lack: it is the Metal look and feel.
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * getName() and getID() give "Metal" here, unlike the Windows JDK's class, which gives "Windows".
 */
public class WindowsLookAndFeel extends MetalLookAndFeel {
}
