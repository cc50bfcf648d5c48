package com.i2.ds.install.policyagent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Border that draws an etched line along one edge of a component. The edge is named by a
 * SwingConstants compass value: NORTH, SOUTH, EAST or WEST (SOUTH puts the line under a title).
 */
public class EdgeBorder implements Border {

  private static final Color shadow = new Color(142, 142, 142);

  private final int edge;

  public EdgeBorder(int edge) {
    this.edge = edge;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
    // Any edge other than NORTH or SOUTH draws a vertical line. It sits at x unless the edge is
    // EAST.
    boolean across = edge == SwingConstants.NORTH || edge == SwingConstants.SOUTH;
    // For EAST the line takes the last two columns of the area. For example, x 10 and width 100
    // draw at columns 108 and 109.
    int left = edge == SwingConstants.EAST ? x + width - 2 : x;
    int top = edge == SwingConstants.SOUTH ? y + height - 2 : y;
    // The dark line comes first and the white one beside it, which gives the etched look.
    for (int i = 0; i < 2; i++) {
      g.setColor(i == 0 ? shadow : Color.white);
      if (across)
        g.drawLine(left, top + i, left + width - 1, top + i);
      else
        g.drawLine(left + i, top, left + i, top + height - 1);
    }
  }

  public Insets getBorderInsets(Component c) {
    // Only the drawn edge reserves its 2 pixels, so the component's content is never painted over
    // the line.
    return new Insets(edge == SwingConstants.NORTH ? 2 : 0, edge == SwingConstants.WEST ? 2 : 0,
                      edge == SwingConstants.SOUTH ? 2 : 0, edge == SwingConstants.EAST ? 2 : 0);
  }

  public boolean isBorderOpaque() {
    return true;
  }
}
