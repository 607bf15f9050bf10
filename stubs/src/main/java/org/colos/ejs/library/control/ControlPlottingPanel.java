// Stand-in for the library's plotting panel, drawn by JFreeChart.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Dimension;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class ControlPlottingPanel extends ControlElement {
  private final XYSeriesCollection dataset = new XYSeriesCollection();
  private final JFreeChart chart = ChartFactory.createXYLineChart(null, null, null, dataset);
  private final ChartPanel panel = new ChartPanel(chart);
  private double minimumY = -1, maximumY = 1;

  public ControlPlottingPanel() {
    chart.removeLegend();
    panel.setPreferredSize(new Dimension(480, 270));
  }

  public Component getComponent() { return panel; }

  /** Takes a trace, in its color */
  protected void add(ControlElement _child) {
    ControlTrace trace = (ControlTrace) _child;
    dataset.addSeries(trace.series = new XYSeries(trace.name, false));
    chart.getXYPlot().getRenderer().setSeriesPaint(dataset.getSeriesCount() - 1, trace.color);
  }

  protected void set(String _property, Object _value) {
    XYPlot plot = chart.getXYPlot();
    if ("title".equals(_property)) chart.setTitle((String) _value);
    else if ("titleX".equals(_property)) plot.getDomainAxis().setLabel((String) _value);
    else if ("titleY".equals(_property)) plot.getRangeAxis().setLabel((String) _value);
    else if ("minimumY".equals(_property)) minimumY = toDouble(_value);
    else if ("maximumY".equals(_property)) maximumY = toDouble(_value);
  }

  /**
   * The Y range is fixed on every update, from -1 to 1 unless set, while the library's panel can
   * autoscale instead.
   */
  protected void updated() { chart.getXYPlot().getRangeAxis().setRange(minimumY, maximumY); }
}
