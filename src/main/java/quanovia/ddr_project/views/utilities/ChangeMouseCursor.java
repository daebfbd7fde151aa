package quanovia.ddr_project.views.utilities;

import java.awt.Component;
import java.awt.Cursor;

// Los numeros para poner el mouse siguen esta tablita, en orden desde 0:
// 0  Cursor.DEFAULT_CURSOR
// Cursor.CROSSHAIR_CURSOR
// Cursor.TEXT_CURSOR
// Cursor.WAIT_CURSOR
// Cursor.SW_RESIZE_CURSOR
// Cursor.SE_RESIZE_CURSOR
// Cursor.NW_RESIZE_CURSOR
// Cursor.NE_RESIZE_CURSOR
// Cursor.N_RESIZE_CURSOR
// Cursor.S_RESIZE_CURSOR
// Cursor.W_RESIZE_CURSOR
// Cursor.E_RESIZE_CURSOR
// Cursor.HAND_CURSOR
// Cursor.MOVE_CURSOR

public class ChangeMouseCursor {

	/*
	 * Cada función fija en el componente un cursor predefinido y ajusta su visibilidad
	 */
	
	public static void setWaitingCursor(Component parentComonent){
		/*SUBCLASE GLASSPANE*/
		  Component glassPane = parentComonent; int cursor = 3;
		  /* 1) fijo el mouse al cursor a elejido para que aparezca cuando se apunte*/
		  glassPane.setCursor(Cursor. getPredefinedCursor ( cursor ));
		  /* 2) hago visible el componente si el cursor no es el default */
		  glassPane.setVisible ( cursor != 0 );
	}
	
	/**
	 * Cursor 0 is DEFAULT_CURSOR in the table above, so the condition is true and the component is
	 * made visible, just as the wait and hand setters also leave it visible.
	 */
	public static void setDefaultCursor(Component parentComonent){
		/*SUBCLASE GLASSPANE*/
		  Component glassPane = parentComonent; int cursor = 0;
		  /* 1) fijo el mouse al cursor a elejido para que aparezca cuando se apunte*/
		  glassPane.setCursor(Cursor. getPredefinedCursor ( cursor ));
		  /* 2) hago visible el componente si el cursor es el default */
		  glassPane.setVisible ( cursor == 0 );
	}
	
	/**
	 * Cursor 12 is HAND_CURSOR in the table above; since it is not 0, the component ends up
	 * visible.
	 */
	public static void setHandCursor(Component parentComonent){
		/*SUBCLASE GLASSPANE*/
		  Component glassPane = parentComonent; int cursor = 12;
		  /* 1) fijo el mouse al cursor a elejido para que aparezca cuando se apunte*/
		  glassPane.setCursor(Cursor. getPredefinedCursor ( cursor ));
		  /* 2) hago visible el componente si el cursor no es el default */
		  glassPane.setVisible ( cursor != 0 );
	}
}
