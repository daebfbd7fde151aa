package quanovia.ddr_project.reports;

import java.awt.Image;

/**
 * Bean of an image sub-report: one image of the report (property "image").
 */
public class InformationSubreport {

    private Image image;

    public InformationSubreport(Image image) {
        this.image = image;
    }

    /**
     * The report reads this through the bean property "image", so renaming the getter breaks the
     * report field.
     */
    public Image getImage() {
        return image;
    }
}
