package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;

import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__GenericWrapper;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoCodes;
import _3s.codesys.webvisu.__generated.visuelembase.VisuGlobals;
import _3s.codesys.webvisu.__generated.visuelembase.VisuListOptions;
import _3s.codesys.webvisu.__generated.visuelembase.CellConstants;
import _3s.codesys.webvisu.__generated.visuelembase.DialogManager;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.DialogListOptions;
import _3s.codesys.webvisu.__generated.visuelembase.Tokenizer;

public class __GlobalContext
	implements
		IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2,
		IVisuGlobalContextTraceAccess,
		IVisuGlobalContextAlarmTableAccess2 {
	
	public static final __IecString __lit4 = new __IecString("STYLE1_XP");
	public __Visuelembase Visuelembase;
	public __Stringutils Stringutils;
	
	public class __Visuelembase {
		public Constants constants;
		public VisuGlobals visuGlobals;
		public ElementInfoCodes elementInfoCodes;
		public CellConstants cellConstants;
		public VisuListOptions visuListOptions;
		public DialogListOptions dialogListOptions;
		
		/* Marks all path entries from the given level on as invalid */
		public boolean clearPathFrom(ElementPath path, short start, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			boolean result = false;
			int i = 0;
			for (short level = start; level <= globalContext.Visuelembase.cellConstants.maxPathIndex; level++) {
				path.indices[level] = globalContext.Visuelembase.cellConstants.invalidId;
				path.ids[level] = globalContext.Visuelembase.cellConstants.invalidId;
			}
			return result;
		}
		
		public Point getCenter(Rectangle rectangle, IGlobalContext context) {
			Rectangle bounds = (Rectangle) rectangle.__getDeepCopy(context);
			Point center = new Point(context);
			center.x = (short) ((bounds.topLeft.x + bounds.bottomRight.x) / 2);
			center.y = (short) ((bounds.topLeft.y + bounds.bottomRight.y) / 2);
			return center;
		}
		
		/* Distance from origin to target along the direction, or across it if crossAxis is set */
		public short getDistance(Point origin, Point target, long direction, boolean crossAxis, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			Point from = (Point) origin.__getDeepCopy(context);
			Point to = (Point) target.__getDeepCopy(context);
			short distance = 0;
			int i = 0;
			int j = 0;
			int k = 0;
			int m = 0;
			if (direction == globalContext.Visuelembase.cellConstants.navLeft) {
				distance = (short) (from.x - to.x);
			} else if (direction == globalContext.Visuelembase.cellConstants.navUp) {
				distance = (short) (from.y - to.y);
			} else if (direction == globalContext.Visuelembase.cellConstants.navRight) {
				distance = (short) (to.x - from.x);
			} else if (direction == globalContext.Visuelembase.cellConstants.navDown) {
				distance = (short) (to.y - from.y);
			}
			if (crossAxis) {
				if (direction != globalContext.Visuelembase.cellConstants.navLeft && direction != globalContext.Visuelembase.cellConstants.navRight) {
					if (direction == globalContext.Visuelembase.cellConstants.navUp || direction == globalContext.Visuelembase.cellConstants.navDown) {
						distance = (short) Math.abs(to.x - from.x);
					}
				} else {
					distance = (short) Math.abs(to.y - from.y);
				}
			}
			return distance;
		}
		
		/* Sequential navigation walks forward, all other directions walk backward and pick the nearest candidate */
		public long findNeighbour(ClientData clientData, IVisualElementIEC[] elements, short[] elementIds, short elementCount, ElementPath path, ElementPath resultPath, long direction, long options,
				short[] targetIds, IVisualElementIEC element, short mode, short parentId, short level, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long result = 0L;
			VisualElement2 candidate = null;
			ElementPath bestPath = new ElementPath(context);
			new Point(context);
			new Point(context);
			int i = 0;
			int j = 0;
			short startIndex = 0;
			int found = 0;
			int k = 0;
			int m = 0;
			int n = 0;
			float bestDistance = 3E38F;
			float distance = 0.0F;
			Point origin = globalContext.Visuelembase.getCenter(path.bounds, context);
			int continuePath = direction != globalContext.Visuelembase.cellConstants.navNext && direction != globalContext.Visuelembase.cellConstants.navPrevious ? 0 : 1;
			if (continuePath != 0 && parentId != globalContext.Visuelembase.cellConstants.invalidId) {
				continuePath = path.ids[level - 1] == parentId ? 1 : 0;
			}
			if (direction != globalContext.Visuelembase.cellConstants.navFirst && direction != globalContext.Visuelembase.cellConstants.navNext) {
				short backwardStart = (short) (elementCount - 1);
				if (continuePath != 0 && path.ids[level] != globalContext.Visuelembase.cellConstants.invalidId) {
					backwardStart = globalContext.Visuelembase.indexOfId(path.ids[level], elementIds, elementCount, context);
				}
				for (short index = backwardStart; index >= 0; index--) {
					__GenericWrapper wrapper = new __GenericWrapper(candidate);
					boolean navigable = globalContext.Visuelembase.tryGetNavigable(elements[index], wrapper, context);
					candidate = (VisualElement2) wrapper.value;
					if (navigable) {
						short elementId = elementIds[index];
						globalContext.Visuelembase.clearPathFrom(resultPath, level, context);
						result = candidate.navigate(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, context) & ~0L;
						if (result == globalContext.Visuelembase.cellConstants.resultFound || result == globalContext.Visuelembase.cellConstants.resultFoundInside) {
							if (direction == globalContext.Visuelembase.cellConstants.navPrevious || direction == globalContext.Visuelembase.cellConstants.navLast) {
								if (mode == -1) {
									result = globalContext.Visuelembase.cellConstants.resultFound & ~0L;
								}
								return result;
							}
							Point target = globalContext.Visuelembase.getCenter(resultPath.bounds, context);
							short alongDistance = globalContext.Visuelembase.getDistance(origin, target, direction, false, context);
							if (alongDistance > 0 || result == globalContext.Visuelembase.cellConstants.resultFoundInside) {
								short crossDistance = globalContext.Visuelembase.getDistance(origin, target, direction, true, context);
								float squaredDistance = alongDistance * alongDistance + crossDistance * crossDistance;
								if (squaredDistance < bestDistance) {
									bestDistance = squaredDistance;
									bestPath = (ElementPath) resultPath.__getDeepCopy(context);
									found = 1;
								}
							}
						}
					}
				}
			} else {
				if (continuePath != 0 && path.ids[level] != globalContext.Visuelembase.cellConstants.invalidId) {
					startIndex = globalContext.Visuelembase.indexOfId(path.ids[level], elementIds, elementCount, context);
				}
				for (short index = startIndex; index <= elementCount - 1; index++) {
					__GenericWrapper wrapper = new __GenericWrapper(candidate);
					boolean navigable = globalContext.Visuelembase.tryGetNavigable(elements[index], wrapper, context);
					candidate = (VisualElement2) wrapper.value;
					if (navigable) {
						short elementId = elementIds[index];
						globalContext.Visuelembase.clearPathFrom(resultPath, level, context);
						result = candidate.navigate(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, context) & ~0L;
						if (result == globalContext.Visuelembase.cellConstants.resultFound || result == globalContext.Visuelembase.cellConstants.resultFoundInside) {
							if (mode == -1) {
								result = globalContext.Visuelembase.cellConstants.resultFound & ~0L;
							}
							return result;
						}
					}
				}
			}
			if (found != 0) {
				if (mode == -1) {
					result = globalContext.Visuelembase.cellConstants.resultFound & ~0L;
				}
				resultPath.__MOVE(bestPath, context);
			} else {
				result = globalContext.Visuelembase.cellConstants.resultNotFound & ~0L;
			}
			return result;
		}
		
		public long findElement(ClientData clientData, IVisualElementIEC[] elements, short[] elementIds, short elementCount, ElementPath path, ElementPath resultPath, long direction, long options,
				short[] targetIds, IVisualElementIEC element, short mode, short parentId, short level, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long result = 0L;
			VisualElement2 candidate = null;
			int i = 0;
			int j = 0;
			if (direction == globalContext.Visuelembase.cellConstants.navById) {
				short index = globalContext.Visuelembase.indexOfId(targetIds[level], elementIds, elementCount, context);
				if (index >= 0 && index < elementCount) {
					__GenericWrapper wrapper = new __GenericWrapper(candidate);
					boolean navigable = globalContext.Visuelembase.tryGetNavigable(elements[index], wrapper, context);
					VisualElement2 target = (VisualElement2) wrapper.value;
					if (navigable) {
						short elementId = elementIds[index];
						result = target.navigate(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, context) & ~0L;
					} else {
						result = globalContext.Visuelembase.cellConstants.resultNotNavigable & ~0L;
					}
				} else {
					result = globalContext.Visuelembase.cellConstants.resultInvalidId & ~0L;
				}
			} else if (direction == globalContext.Visuelembase.cellConstants.navChildren) {
				for (short index = 0; index <= elementCount - 1; index++) {
					__GenericWrapper wrapper = new __GenericWrapper(candidate);
					boolean navigable = globalContext.Visuelembase.tryGetNavigable(elements[index], wrapper, context);
					candidate = (VisualElement2) wrapper.value;
					if (navigable) {
						short elementId = elementIds[index];
						globalContext.Visuelembase.clearPathFrom(resultPath, level, context);
						result = candidate.navigate(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, context) & ~0L;
						if (result == globalContext.Visuelembase.cellConstants.resultFound || result == globalContext.Visuelembase.cellConstants.resultFoundInside) {
							return globalContext.Visuelembase.cellConstants.resultFound & ~0L;
						}
					}
				}
			} else {
				result = globalContext.Visuelembase.findNeighbour(clientData, elements, elementIds, elementCount, path, resultPath, direction, options,
						targetIds, element, mode, parentId, level, context) & ~0L;
			}
			return result;
		}
		
		public long getElementSize(IVisualElementIEC element, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long size = 0L;
			ElementInfo info = new ElementInfo(context);
			if (element == globalContext.Visuelembase.constants.nullElement) {
				return 0L;
			}
			info.requested = true;
			info.infoType = globalContext.Visuelembase.elementInfoCodes.infoTypeSize;
			if (_3s.codesys.webvisu.__generated.visuelembase.ElementInfo(info, context) == globalContext.Visuelembase.elementInfoCodes.resultOk) {
				size = info.value & ~0L;
			}
			return size;
		}
		
		public long getMaxSize(IVisualisationIEC[] visualisations, short count, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long maxSize = 0L;
			int i = 0;
			long total = 0L;
			for (short index = 0; index <= count - 1; index++) {
				long size = globalContext.Visuelembase.getElementSize(visualisations[index], context) & ~0L;
				if (size > maxSize) {
					maxSize = size & ~0L;
				}
			}
			return maxSize;
		}
		
		public long getTotalSize(IVisualisationDialogIEC[] dialogs, short count, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long maxSize = 0L;
			int i = 0;
			long total = 0L;
			for (short index = 0; index <= count - 1; index++) {
				total = globalContext.Visuelembase.getElementSize(dialogs[index], context) + total & ~0L;
			}
			return total & ~0L;
		}
		
		public boolean calculateRequiredSize(IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			boolean result = false;
			IVisualisationIEC[] visualisations = __ArrayCopy.__CREATE_4(new int[]{201}, context);
			int i = 0;
			Object unusedObject = null;
			IVisualisationDialogIEC[] dialogs = __ArrayCopy.__CREATE_5(new int[]{101}, context);
			int j = 0;
			globalContext.Visuelembase.visuGlobals.visuManager.refresh(context);
			short visualisationCount = globalContext.Visuelembase.visuGlobals.visuManager.getVisualisations(visualisations, globalContext.Visuelembase.visuListOptions.listMode,
					context);
			globalContext.Visuelembase.visuGlobals.requiredSize = __ConversionFunctions.DWORD_TO_DINT(globalContext.Visuelembase.getMaxSize(visualisations,
					visualisationCount, context));
			globalContext.Visuelembase.visuGlobals.visualisationSize = globalContext.Visuelembase.visuGlobals.requiredSize;
			DialogManager dialogManager = globalContext.Visuelembase.visuGlobals.visuManager.getDialogManager(context);
			dialogManager.refresh(context);
			short dialogCount = dialogManager.getDialogs(dialogs, globalContext.Visuelembase.dialogListOptions.listMode, context);
			globalContext.Visuelembase.visuGlobals.requiredSize = __ConversionFunctions.DWORD_TO_DINT(globalContext.Visuelembase.getTotalSize(dialogs,
					dialogCount, context)) + globalContext.Visuelembase.visuGlobals.requiredSize;
			return result;
		}
		
		public boolean clearClientData(IGlobalContext context) {
			boolean result = false;
			ClientData clientData = null;
			int i = 0;
			int j = 0;
			return result;
		}
		
		public Rectangle getBoundingBox(DrawPrimitive primitive, IGlobalContext context) {
			DrawPrimitive primitiveCopy = (DrawPrimitive) primitive.__getDeepCopy(context);
			Rectangle bounds = new Rectangle(context);
			int i = 0;
			if (primitiveCopy.pointCount > 0) {
				bounds.topLeft.x = primitiveCopy.points[0].x;
				bounds.topLeft.y = primitiveCopy.points[0].y;
				bounds.bottomRight.x = primitiveCopy.points[0].x;
				bounds.bottomRight.y = primitiveCopy.points[0].y;
				for (short index = 1; index <= primitiveCopy.pointCount - 1; index++) {
					if (primitiveCopy.points[index].x < bounds.topLeft.x) {
						bounds.topLeft.x = primitiveCopy.points[index].x;
					}
					if (primitiveCopy.points[index].x >= bounds.bottomRight.x) {
						bounds.bottomRight.x = (short) (primitiveCopy.points[index].x + 1);
					}
					if (primitiveCopy.points[index].y < bounds.topLeft.y) {
						bounds.topLeft.y = primitiveCopy.points[index].y;
					}
					if (primitiveCopy.points[index].y >= bounds.bottomRight.y) {
						bounds.bottomRight.y = (short) (primitiveCopy.points[index].y + 1);
					}
				}
			}
			return bounds;
		}
		
		public boolean inflate(Rectangle rectangle, short lineWidth, IGlobalContext context) {
			boolean result = false;
			int i = 0;
			if (lineWidth < 0) {
				return result;
			}
			short margin = (short) (lineWidth / 2 + 1);
			rectangle.topLeft.x = (short) (rectangle.topLeft.x - margin);
			rectangle.topLeft.y = (short) (rectangle.topLeft.y - margin);
			rectangle.bottomRight.x = (short) (rectangle.bottomRight.x + margin);
			rectangle.bottomRight.y = (short) (rectangle.bottomRight.y + margin);
			return result;
		}
		
		/* Splits a comma separated list into element ids */
		public long parseIdList(__IecString text, short[] ids, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			__IecString textCopy = text.__getDeepCopy();
			long result = 0L;
			Tokenizer tokenizer = new Tokenizer(context);
			int i = 0;
			boolean finished = false;
			short index = 0;
			__IecString token = new __IecString();
			if (globalContext.Stringutils.len(textCopy.value, context) <= 0) {
				return globalContext.Visuelembase.cellConstants.resultInvalidId & ~0L;
			}
			tokenizer.Initialize(textCopy, new __IecString(1, ","), context);
			for (; index < globalContext.Visuelembase.cellConstants.maxPathIndex && !finished; index++) {
				BooleanWrapper finishedWrapper = new BooleanWrapper(false);
				IntWrapper lengthWrapper = new IntWrapper(0);
				__IecString nextToken = tokenizer.nextToken(finishedWrapper, lengthWrapper, new IntWrapper(0), context);
				finished = finishedWrapper.value;
				int length = lengthWrapper.value;
				token.__MOVE(nextToken);
				ids[index] = __ConversionFunctions.STRING_TO_INT(token);
			}
			return result;
		}
		
		/* Dialogs are asked first, then the current visualisation is searched */
		public long navigateFocus(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds, IVisualElementIEC element,
				IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long result = 0L;
			Object unusedObject = null;
			IVisualElementIEC[] unusedElements = null;
			short[] unusedIds = null;
			int i = 0;
			Object unusedObject2 = null;
			long dialogResult = globalContext.Visuelembase.visuGlobals.visuManager.getDialogManager(context).navigate(clientData, path, resultPath, direction, options, targetIds, element, context)
					& ~0L;
			if (dialogResult == globalContext.Visuelembase.cellConstants.resultFound) {
				resultPath.sourceBounds = (Rectangle) path.bounds.__getDeepCopy(context);
				clientData.focus.currentPath = (ElementPath) resultPath.__getDeepCopy(context);
				clientData.focus.currentPath.valid = true;
				return dialogResult;
			}
			if (dialogResult == globalContext.Visuelembase.cellConstants.resultAborted) {
				return dialogResult;
			}
			IVisualisationIEC visualisation = globalContext.Visuelembase.visuGlobals.visuManager.getVisualisation(clientData, context);
			if (clientData.drawing) {
				clientData.canvas.painter.beginUpdate((Point) visualisation.GetSize(context), clientData.paintContext, false, false, false, null, context);
			}
			ElementPath currentPath = clientData.focus.currentPath;
			ShortWrapper countWrapper = new ShortWrapper((short) 0);
			IVisualElementIEC[] elementArray = visualisation.GetElementArray(countWrapper, context);
			short elementCount = countWrapper.value;
			IVisualElementIEC[] elements = elementArray;
			ShortWrapper idCountWrapper = new ShortWrapper((short) 0);
			short[] idArray = visualisation.GetElementIdArray(idCountWrapper, context);
			short idCount = idCountWrapper.value;
			short[] elementIds = idArray;
			result = globalContext.Visuelembase.findElement(clientData, elements, elementIds, idCount, currentPath, resultPath, direction, options,
					targetIds, element, globalContext.Visuelembase.cellConstants.invalidId, globalContext.Visuelembase.cellConstants.invalidId, (short) 0, context)
					& ~0L;
			if (result == globalContext.Visuelembase.cellConstants.resultFound) {
				resultPath.sourceBounds = (Rectangle) currentPath.bounds.__getDeepCopy(context);
				clientData.focus.currentPath = (ElementPath) resultPath.__getDeepCopy(context);
				clientData.focus.currentPath.visualisation = visualisation;
				clientData.focus.currentPath.valid = true;
			}
			if (clientData.drawing) {
				clientData.canvas.painter.endUpdate((Point) visualisation.GetSize(context), clientData.paintContext, false, false, false, null, context);
			}
			return result;
		}
		
		/* Packs x into the high and y into the low word of the event parameter */
		public boolean setEventPosition(Point point, VisuEvent event, IGlobalContext context) {
			Point position = (Point) point.__getDeepCopy(context);
			boolean result = false;
			event.param1 = (__ConversionFunctions.INT_TO_DWORD(position.x) << 16) + __ConversionFunctions.INT_TO_DWORD(position.y) & ~0L;
			event.param2 = 0L;
			return result;
		}
		
		public short getStyle(IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			int i = 0;
			__IecString unusedStyle = null;
			__IecString defaultStyle = new __IecString();
			defaultStyle.__MOVE(__GlobalContext.__lit4);
			__IecString style = new __IecString(globalContext.Visuelembase.visuGlobals.settings.GetString("Style", defaultStyle.GetString(),
					null, context));
			int styleIndex;
			if (style.equals("STYLE1_XP")) {
				styleIndex = 0;
			} else if (style.equals("STYLE2_W7")) {
				styleIndex = 1;
			} else if (style.equals("STYLE3_GRADIENT1_LINEAR1")) {
				styleIndex = 2;
			} else if (style.equals("STYLE4_GRADIENT2_LINEAR2")) {
				styleIndex = 3;
			} else if (style.equals("STYLE5_GRADIENT3_AXIAL1")) {
				styleIndex = 4;
			} else if (style.equals("STYLE6_GRADIENT4_AXIAL2")) {
				styleIndex = 5;
			} else if (style.equals("STYLE7_GRADIENT5_DOUBLELINEAR1")) {
				styleIndex = 6;
			} else if (style.equals("STYLE8_GRADIENT6_DOUBLELINEAR2")) {
				styleIndex = 7;
			} else {
				styleIndex = 0;
			}
			return (short) styleIndex;
		}
		
		public boolean toPolygon(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) {
			Point first = (Point) topLeft.__getDeepCopy(context);
			Point second = (Point) bottomRight.__getDeepCopy(context);
			boolean result = false;
			polygon.points[0] = (Point) first.__getDeepCopy(context);
			polygon.points[2] = (Point) second.__getDeepCopy(context);
			polygon.points[1].x = second.x;
			polygon.points[1].y = first.y;
			polygon.points[3].x = first.x;
			polygon.points[3].y = second.y;
			return result;
		}
	}
}
