/*
 * Filters what users can type into Swing text fields. An instance of this PlainDocument is bound
 * to one JTextField and a character limit, and it rejects whole insertions that contain a
 * disallowed character or would exceed the limit. The static onlyDigit* methods are meant to be
 * called from key listeners: they consume key events for characters outside a numeric set, and
 * most of them turn a typed '.' into ','.
 */
package quanovia.ddr_project.util;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class LimitedOnlyLettersAndNumbers extends PlainDocument {

	private JTextField miJTextField;
	private int nroMaxCaracteres;

	public LimitedOnlyLettersAndNumbers(JTextField mijtext, int nroMaxCaract) {
		miJTextField = mijtext;
		nroMaxCaracteres = nroMaxCaract;
	}

	/**
	 * Works all-or-nothing: if any character fails, or the field's current length plus the
	 * inserted length exceeds the limit, nothing is inserted. For example, with a limit of 10, 8
	 * characters present and "abc" pasted, 11 > 10 rejects all three. isJavaIdentifierPart also
	 * admits characters such as '_' and '$'.
	 */
	public void insertString(int offset, String str, AttributeSet attributes)
			throws BadLocationException {
		for (int i = 0; i < str.length(); i++) {
			if ((Character.isLetterOrDigit(str.charAt(i)))
					|| (Character.isJavaIdentifierPart(str.charAt(i)))
					|| (str.charAt(i) == '.')
					|| (str.charAt(i) == '-')
					|| (str.charAt(i) == '/')
					|| (Character.isSpaceChar(str.charAt(i)))) {
				if ((miJTextField.getText().length() + str.length()) > nroMaxCaracteres)
					return;
			} else
				return;
		}
		super.insertString(offset, str, attributes);
	}

	/**
	 * Lets through digits, '.' (KeyEvent.VK_PERIOD) and backspace, and consumes everything else so
	 * it never reaches the field. Unlike the other filters, it does not rewrite '.'.
	 */
	public static void onlyDigitInteger(KeyEvent evt) {
		final char caracter = evt.getKeyChar();
		if (((caracter < '0') || (caracter > '9'))
				&& (caracter != KeyEvent.VK_PERIOD)
				&& (caracter != KeyEvent.VK_BACK_SPACE)) {
			evt.consume();
		}
	}

	/**
	 * Accepts digits, '.', ',' and backspace. A typed '.' is rewritten to ',' so the decimal
	 * separator is always entered as a comma.
	 */
	public static void onlyDigitDouble(KeyEvent evt) {
		final char caracter = evt.getKeyChar();
		if (((caracter < '0') || (caracter > '9'))
				&& (caracter != KeyEvent.VK_PERIOD)
				&& (caracter != ',')
				&& (caracter != KeyEvent.VK_BACK_SPACE)) {
			evt.consume();
		} else if (caracter == '.') {
			evt.setKeyChar(',');
		}
	}

	/**
	 * Same set as onlyDigitDouble plus '%', for percentage fields.
	 */
	public static void onlyDigitPercent(KeyEvent evt) {
		final char caracter = evt.getKeyChar();
		if (((caracter < '0') || (caracter > '9'))
				&& (caracter != '%')
				&& (caracter != KeyEvent.VK_PERIOD)
				&& (caracter != ',')
				&& (caracter != KeyEvent.VK_BACK_SPACE)) {
			evt.consume();
		} else if (caracter == '.') {
			evt.setKeyChar(',');
		}
	}

	/**
	 * Same set as onlyDigitDouble plus '$', for price fields.
	 */
	public static void onlyDigitPrice(KeyEvent evt) {
		final char caracter = evt.getKeyChar();
		if (((caracter < '0') || (caracter > '9'))
				&& (caracter != '$')
				&& (caracter != KeyEvent.VK_PERIOD)
				&& (caracter != ',')
				&& (caracter != KeyEvent.VK_BACK_SPACE)) {
			evt.consume();
		} else if (caracter == '.') {
			evt.setKeyChar(',');
		}
	}

	/**
	 * Same set as onlyDigitDouble plus '-' (KeyEvent.VK_MINUS), so negative numbers can be typed.
	 */
	public static void onlyDigitDoubleAll(KeyEvent evt) {
		final char caracter = evt.getKeyChar();
		if (((caracter < '0') || (caracter > '9'))
				&& (caracter != KeyEvent.VK_PERIOD)
				&& (caracter != ',')
				&& (caracter != KeyEvent.VK_MINUS)
				&& (caracter != KeyEvent.VK_BACK_SPACE)) {
			evt.consume();
		} else if (caracter == '.') {
			evt.setKeyChar(',');
		}
	}

	/**
	 * Accepts digits, '.', ',' and backspace, with '.' rewritten to ','.
	 */
	public static void onlyDigit(KeyEvent evt) {
		final char caracter = evt.getKeyChar();
		if (((caracter < '0') || (caracter > '9'))
				&& (caracter != KeyEvent.VK_PERIOD) && (caracter != ',')
				&& (caracter != KeyEvent.VK_BACK_SPACE)) {
			evt.consume();
		} else if (caracter == '.') {
			evt.setKeyChar(',');
		}
	}
}
