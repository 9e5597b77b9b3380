// Contact-point map page of RequestLocationActivity: a tap on the office plan (the inline SVG)
// marks the place and hands its element id and plan coordinates to the app as JSON
// ({"id", "x", "y"}, read as MapLocationResponse) through window.androidObj.dataToAndroid, which
// the activity sets once the page has loaded. removeLastSelectedPlace() takes the mark away.
window.androidObj = window.androidObj || {};

var SVG_NS = 'http://www.w3.org/2000/svg';
var lastSelectedPlace = null;

function removeLastSelectedPlace() {
    if (lastSelectedPlace !== null && lastSelectedPlace.parentNode) {
        lastSelectedPlace.parentNode.removeChild(lastSelectedPlace);
    }
    lastSelectedPlace = null;
}

function onPlanClick(svg, event) {
    var point = svg.createSVGPoint();
    point.x = event.clientX;
    point.y = event.clientY;
    var planPoint = point.matrixTransform(svg.getScreenCTM().inverse());
    var target = event.target;
    while (target !== svg && !target.id) {
        target = target.parentNode;
    }
    removeLastSelectedPlace();
    lastSelectedPlace = document.createElementNS(SVG_NS, 'circle');
    lastSelectedPlace.setAttribute('cx', planPoint.x);
    lastSelectedPlace.setAttribute('cy', planPoint.y);
    lastSelectedPlace.setAttribute('r', 12);
    lastSelectedPlace.setAttribute('fill', '#E53935');
    svg.appendChild(lastSelectedPlace);
    if (typeof window.androidObj.dataToAndroid === 'function') {
        window.androidObj.dataToAndroid(JSON.stringify({
            id: target === svg ? (svg.id || '') : target.id,
            x: Math.round(planPoint.x),
            y: Math.round(planPoint.y)
        }));
    }
}

var plan = document.querySelector('svg');
if (plan) {
    plan.addEventListener('click', function (event) { onPlanClick(plan, event); });
}
