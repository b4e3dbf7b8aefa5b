/*
 * Moves alpha up and down between about 0 and 0.4 by 0.000001 per logic() call and flips isNight
 * at each end; Time holds alpha times 10000.
 */
package ixriro.client.singleplayer;

public class Time{
    
    double Time;
    boolean isNight = false;
    float alpha = 0;
    
    public void logic()
    {
        if(alpha >= 0.4f)
        {
            isNight = true;
        }
        if(alpha <= 0.000003f)
        {
           isNight = false;
        }
        
        if(isNight)
        {
            alpha-= 0.000001f;
        }
        else
        {
            alpha+= 0.000001f;
        }
        Time = alpha * 10000;
    }
}
