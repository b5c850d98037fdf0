#!/usr/bin/env python3
"""Writes the flat dependency list of android-libs/pom.xml (a lock-file-like list).

Gradle resolves AARs through module metadata; Maven reads POMs that often name AARs without
<type>aar</type>. This walks the POMs of the roots below breadth-first (highest version wins, as
in Gradle), fetching each level's POMs with one Maven call, and prints <dependency> entries with
explicit types and exclusions. Run: python3 tools/resolve.py > /tmp/deps.xml
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOTS = open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'roots.txt')).read().split()
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % x for x in gavs)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>t</groupId><artifactId>t</artifactId><version>1</version><packaging>pom</packaging><dependencies>%s</dependencies></project>' % deps)
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:resolve', '-f', os.path.join(d, 'pom.xml')], capture_output=True, text=True)
    if r.returncode and len(gavs) > 1:
        for x in gavs: fetch([x])
    elif r.returncode:
        print('not served: %s:%s:%s' % gavs[0], file=sys.stderr)

def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

def model(g, a, v):
    """properties, managed versions and dependencies of a POM with its parents."""
    p = pom_path(g, a, v)
    if not os.path.exists(p): fetch([(g, a, v)])
    if not os.path.exists(p): return {}, {}, [], None
    root = ET.parse(p).getroot()
    props, managed, deps = {}, {}, []
    par = root.find(NS + 'parent')
    if par is not None:
        pp, pm, _ , _ = model(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version'))
        props.update(pp); managed.update(pm)
    props['project.version'] = v; props['project.groupId'] = g; props['pom.version'] = v
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    if dm is not None:
        for d in dm:
            if text(d, 'version'): managed[(sub(text(d, 'groupId')), sub(text(d, 'artifactId')))] = sub(text(d, 'version'))
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de:
            if text(d, 'scope') in ('test', 'provided', 'system', 'import') or text(d, 'optional') == 'true': continue
            dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
            dv = text(d, 'version'); dv = sub(dv) if dv else managed.get((dg, da))
            deps.append((dg, da, dv.strip('[]').split(',')[0] if dv else None, text(d, 'type')))
    return props, managed, deps, text(root, 'packaging') or 'jar'

best, packaging = {}, {}
level = [tuple(r.split(':')) for r in ROOTS]
pinned = {(g, a): v for g, a, v in level}
while level:
    fetch(level)
    nxt = []
    for g, a, v in level:
        if (g, a) in best and vkey(best[(g, a)]) >= vkey(v): continue
        if (g, a) in pinned and v != pinned[(g, a)]: continue
        best[(g, a)] = v
        _, _, deps, pk = model(g, a, v)
        if pk is None:
            del best[(g, a)]; continue
        packaging[(g, a)] = pk
        for dg, da, dv, dt in deps:
            if dv is None: continue
            if (dg, da) in best and vkey(best[(dg, da)]) >= vkey(dv): continue
            nxt.append((dg, da, dv))
    level = sorted(set(nxt))
for (g, a), v in sorted(best.items()):
    if packaging[(g, a)] == 'pom': continue
    t = '<type>aar</type>' if packaging[(g, a)] == 'aar' else ''
    print('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
          '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % (g, a, v, t))
