/*
 * Colour chooser whose default preview is replaced by a 200 by 30 pixel strip filled with the
 * chooser's current colour. The strip listens to the chooser's selection model and repaints on
 * each change.
 */
package com.solvovia.common.swing.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JRegionColorChooser extends JColorChooser
{
        static final long serialVersionUID = 43142112L;
        
        public JRegionColorChooser()
        {
                super();
                
                PreviewPanel preview = new PreviewPanel();
                // Registering on the selection model is what makes the strip repaint when the user
                // picks a colour.
                this.getSelectionModel().addChangeListener(preview);
                
                this.setPreviewPanel(preview);
        }
        
        
        @SuppressWarnings("serial")
        private class PreviewPanel extends JComponent implements ChangeListener
        {
                
                /**
                 * Starts as red and is used only as the background; the fill reads the chooser's
                 * colour directly.
                 */
                private Color c = Color.RED;
                
                public PreviewPanel()
                {
                        super();
                        
                        this.setPreferredSize(new Dimension(200, 30));
                        this.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
                }
                
                public void stateChanged(ChangeEvent e)
                {
                        c = JRegionColorChooser.this.getColor();
                        this.repaint();
                }
                
                public void paintComponent(Graphics g)
                {
                        super.paintComponent(g);
                        
                        this.setBackground(c);
                        
                        g.setColor(JRegionColorChooser.this.getColor());
                        // Filling the whole bounds, border area included, covers the background,
                        // so the strip shows only the chooser's colour.
                        g.fillRect(0, 0, this.getWidth(), this.getHeight());
                }
        }
}
