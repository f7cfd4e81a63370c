package com.solvovia.common.swing.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Small animated busy indicator drawn as a dial of rotating strips.
 */
public class ProgressDial extends JPanel
{
    static final long serialVersionUID = -8432745646341L;

    ////////////////////////////////////////////////////////////////////////
    //  COMPONENTS
    ////////////////////////////////////////////////////////////////////////

    protected volatile boolean animate = false;
    /**
     * startAnimation creates a new thread each time. The thread ends on its own once animate
     * becomes false or a newer thread has taken its place.
     */
    protected volatile Animator animatorThread = null;

    ////////////////////////////////////////////////////////////////////////
    //  DIALOG STATE
    ////////////////////////////////////////////////////////////////////////

    private volatile int dialCount = 0;
    
    /**
     * Colours for the rotating highlight. bright marks the head strip and the next four shades
     * fade along the strips behind it. Every other strip is dim.
     */
    private final Color dim = new Color(100, 100, 100, 100),
                        bright  = new Color( 10,  10,  10),
                        mid_bright = new Color( 40, 40, 40, 200),
                        mb_bright = new Color( 50, 50, 50, 175),
                        md_bright = new Color( 65, 65, 65, 150),
                        low_bright = new Color( 80, 80, 80, 125);
    /**
     * Number of strips around the dial, one every 360/14, about 25.7 degrees.
     */
    protected final int strip_count = 14;

    ////////////////////////////////////////////////////////////////////////
    //  SETUP METHODS AND MAIN GUI
    ////////////////////////////////////////////////////////////////////////

    public ProgressDial()
    {
        this(24);
        // Only this constructor sets the idle tooltip; the sized constructor leaves none until
        // animation starts.
        setToolTipText("Idle");
    }
    
    public ProgressDial(int size)
    {
        super();
        
        this.setPreferredSize(new Dimension(size, size));
        this.setMinimumSize(new Dimension(size, size));
        this.setMaximumSize(new Dimension(size, size));
    }
  
    ////////////////////////////////////////////////////////////////////////
    //  RENDERING METHODS
    ////////////////////////////////////////////////////////////////////////

    @Override
    public void paintComponent(Graphics gr)
    {
        super.paintComponent(gr);
        
        Graphics2D g = (Graphics2D)gr;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The strips are drawn around the dial's centre, scaled from its 24-pixel size.
        double scale = Math.min(getWidth(), getHeight())/24.0;
        int cx = getWidth()/2, cy = getHeight()/2;
        
        for(int i = 0; i < strip_count; i++)
        {
            // Strip 0 points straight down. Each step of i moves clockwise on screen, so strip 7
            // points straight up.
            double radians = -Math.toRadians((i/((float)strip_count))*360.0f);
            
            // The offsets dialCount - k do not wrap around. With dialCount at 1, only strips 1 and
            // 0 are lit, not strips 13 to 11.
            if(i == dialCount && animate == true)
                g.setColor(bright);
            else if(i == (dialCount - 1) && animate == true)
                g.setColor(mid_bright);
            else if(i == (dialCount - 2) && animate == true)
                g.setColor(mb_bright);
            else if(i == (dialCount - 3) && animate == true)
                g.setColor(md_bright);
            else if(i == (dialCount - 4) && animate == true)
                g.setColor(low_bright);
            else
                g.setColor(dim);
                
                
                // Each strip runs from radius 5 to radius 9 pixels of a 24-pixel dial. The int casts
                // truncate toward zero.
                double x1 = Math.sin(radians)*5.0*scale;
                double y1 = Math.cos(radians)*5.0*scale;
                double x2 = Math.sin(radians)*9.0*scale;
                double y2 = Math.cos(radians)*9.0*scale;
                
                g.drawLine(cx + (int)x1, cy + (int)y1, cx + (int)x2, cy + (int)y2);
        }
    }
    
    /**
     * Return whether or not the ProgressDial is animating or not.
     */
    public boolean isRunning()
    {
        return animate;
    }
    
    /**
     * Begin animating
     */
    public void startAnimation()
    {
        // Keeps a second Animator thread from starting while one is running.
        if(animate == true) return;
        
        animate = true;
        animatorThread = new Animator();
        animatorThread.start();
        
        this.setToolTipText("Crawling...");
    }
    
    /**
     * Stop animating.
     */
    public void stopAnimation()
    {
        // Only clears the flag; the Animator sees it after its current sleep and ends.
        if(animate == true) animate = false;
        
        // Puts the head back at strip 0 for the next start; the thread also resets it when it
        // exits.
        dialCount = 0;
        
        this.setToolTipText("Idle");
    }
    
    /**
     * Define whether or not this progress dial should animate.
     * If set to true, it will turn on and animate until it is
     * set to false.
     * @param animate True turns the circle on - false turns it off
     */
    public void setIndeterminate(boolean animate)
    {
        if(animate == true)
            startAnimation();
        else
            stopAnimation();
    }

    ////////////////////////////////////////////////////////////////////////
    //  ANIMATION THREAD
    ////////////////////////////////////////////////////////////////////////

    protected class Animator extends Thread
    {
        protected boolean isRunning = false;
        
        public Animator()
        {
            super();
        }
        
        public void run()
        {
            isRunning = true;
            
            // Run the animation
            while(animate == true && animatorThread == this)
            {
                // Pause between frames
                try
                {
                    // 60 ms per frame, about 16 frames a second.
                    sleep(60);
                }
                catch(Exception ex)
                {}
                
                // Repaint
                SwingUtilities.invokeLater(new Runnable()
                {
                        @Override
                        public void run()
                        {
                            // The repaint and the counter update run on the event dispatch thread,
                            // where paintComponent reads dialCount.
                            ProgressDial.this.repaint();
                            
                            // A frame queued before a stop, or by a thread that a newer one has
                            // replaced, leaves the head where it is.
                            if(animate == false || animatorThread != Animator.this) return;
                            dialCount++;
                            // dialCount takes the values 0 to 14. At 14 no strip is the head, and
                            // only the trail on strips 13 down to 10 shows.
                            if(dialCount > strip_count) dialCount = 0;
                        }
                });
            }
            
            isRunning = false;
            // The thread finishes with the head back at strip 0, unless a newer thread now runs it.
            if(animatorThread == this) ProgressDial.this.dialCount = 0;
        }
    }
    
    @Override
    protected void finalize() throws Throwable
    {
        // Clearing the flag lets a running Animator leave its loop.
        if(animate == true) animate = false;
        super.finalize();
    }
}
