/*
 * Callback contract for the alarm table. Through it an implementer is told when the active alarm
 * list, the row selection or the call data change, and the table reads its current row count and
 * data block back from it. Every method receives the shared global context.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmDataBlock2;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;

public interface AlarmBlockListener  
  {
  /**
   * Receives the new alarm stubs and fill level together with the table element and the previous
   * search result and row count, so the implementer can compare the old state with the new one.
   */
  void onActiveAlarmsChanged( short input,
                              short fillLevel,
                              IAlarmMetaObjectStub3[] metaobjects,
                              AlarmTabularElement instance,
                              IAlarmMetaObjectStub3 oldSearchResult[],
                              short oldRowsSearched,
                              IGlobalContext ctx );
  void onRowSelectionChanged( long[] selectedRows, 
                              short countSelectedRows, 
                              boolean rowclick, 
                              long[] newSelectedRows, 
                              short countNewSelectedRows, 
                              boolean isCallback, 
                              short _rowidx,
                              short _callreason,
                              IGlobalContext ctx  );

  void onCallData( AlarmCallData data, IGlobalContext ctx );
  int getRowCount( IGlobalContext ctx );
  /**
   * Returns the block as IAlarmDataBlock2, the interface that AlarmDataBlock in this package
   * implements.
   */
  IAlarmDataBlock2 getDataBlock( IGlobalContext ctx );
  }
