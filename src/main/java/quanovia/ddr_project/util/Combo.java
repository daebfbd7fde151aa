package quanovia.ddr_project.util;

import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

/**
* Muestra los  datos(combo), que se le pasan
* en un combobox en la interface de usuario
*/

public class Combo {

   /**
    * Constructor privado
    */
   private Combo(){
       
   }

   /**
    * Crear el modelo para que los datos se muestren en el comboBox
    */
   public static DefaultComboBoxModel newModel(List list){
       // Elements are added in iteration order, so the combo shows the list's order. An empty list
       // gives an empty model.
       DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
       Iterator it= list.iterator();
       while(it.hasNext())
            comboModel.addElement(it.next());
       return comboModel;
   }
   
}
